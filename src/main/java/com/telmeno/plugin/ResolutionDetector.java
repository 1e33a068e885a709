/*
 * Answers a single Cordova action, "getScreenResolution", by reporting the default display's width
 * and height to JavaScript. execute hands the work to Cordova's thread pool, which reads the
 * display through the activity's WindowManager. It returns a JSON object with screenWidth and
 * screenHeight keys through the callback, or an error on any exception. Logging goes through
 * logMessage, gated by the debug flag.
 */
package com.telmeno.plugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("theFirstPlugin")
public class ResolutionDetector extends CordovaPlugin {

	private final String pluginName = "ResolutionDetector";
	private boolean called = false;
	private boolean canceled = false;
	/**
	 * While true, each logMessage call writes to Log.i under a tag such as
	 * "ResolutionDetector.getScreenResolution".
	 */
	private boolean debug = true;
	private Context myContext = null;
	private CordovaWebView myView = null;
	// 结果
	private static final String RESULT_CANCEL = "cancel";
	private static final String RESULT_ERROR = "error";

	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		super.initialize(cordova, webView);
		myContext = this.cordova.getActivity().getApplicationContext();
		myView = webView;
	}

	@Override
	public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext)
			throws JSONException {
		if (action.equals("getScreenResolution")) {
			logMessage("getScreenResolution", "get getScreenResolution now");
			// execute returns true at once; the result reaches JavaScript later, when the pooled
			// task calls the callback.
			cordova.getThreadPool().execute(new Runnable() {
				public void run() {
					getScreenResolution(args, callbackContext);
					return;
				}
			});
			return true;
		}
		// Returning false tells Cordova the action name is unknown.
		return false;
	}

	private void logMessage(String method, String message) {
		if (debug) {
			Log.i(pluginName + "." + method, message);
		}
	}

	private String helloWorld() {
		return "helloWorld";
	}

	private void getScreenResolution(JSONArray args, CallbackContext callbackContext) {
		try {
			logMessage("getScreenResolution", "start get getScreenResolution !");
			WindowManager windowManager = cordova.getActivity().getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			int screenWidth = display.getWidth();
			int screenHeight = display.getHeight();
			JSONObject jsonResult = new JSONObject();
			jsonResult.put("screenWidth", screenWidth);
			jsonResult.put("screenHeight", screenHeight);
			callbackContext.success(jsonResult);
			logMessage("getScreenResolution", "end get getScreenResolution !");
		} catch (Exception e) {
			logMessage("getScreenResolution", e.toString());
			// JavaScript receives a fixed message; the exception text is only logged.
			callbackContext.error("获取屏幕分辨率时出现异常！");
		}
	}

}
