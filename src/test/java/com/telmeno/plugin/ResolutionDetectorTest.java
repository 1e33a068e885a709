/*
 * Tests the ResolutionDetector plugin under Robolectric. The test class itself acts as the
 * CordovaInterface, so the plugin gets a real Activity and a single-thread pool from it.
 */
package com.telmeno.plugin;

import static org.junit.Assert.*;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResolutionDetectorTest implements CordovaInterface {

	/**
	 * Not final, so the failures test can clear it before the second call.
	 */
	private Activity activity = Robolectric.buildActivity(Activity.class).get();
	private final ExecutorService pool = Executors.newSingleThreadExecutor();
	private final ResolutionDetector plugin = new ResolutionDetector();
	private final CallbackContext callback = new CallbackContext();

	public ResolutionDetectorTest() {
		plugin.initialize(this, null);
	}

	public Activity getActivity() {
		return activity;
	}

	public ExecutorService getThreadPool() {
		return pool;
	}

	private boolean execute(String action) throws Exception {
		boolean result = plugin.execute(action, new JSONArray(), callback);
		// The pool has only one thread, so this empty task finishes only after any work the plugin
		// queued there. Callback fields are then set before the asserts read them.
		pool.submit(() -> {}).get();
		return result;
	}

	@Test
	public void getScreenResolution() throws Exception {
		assertTrue(execute("getScreenResolution"));
		assertEquals("{\"screenWidth\":320,\"screenHeight\":470}", callback.successMessage.toString());
	}

	@Test
	public void failures() throws Exception {
		// An unknown action returns false and reports no error.
		assertFalse(execute("helloWorld"));
		assertNull(callback.errorMessage);
		// getActivity now returns null, and the test expects execute to still return true but
		// report only the error message.
		activity = null;
		assertTrue(execute("getScreenResolution"));
		assertNull(callback.successMessage);
		assertEquals("获取屏幕分辨率时出现异常！", callback.errorMessage);
	}
}
