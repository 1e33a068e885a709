// Stand-in for Cordova's CallbackContext.
package org.apache.cordova;

import org.json.JSONObject;

public class CallbackContext {

	public JSONObject successMessage;
	public String errorMessage;

	/**
	 * Cordova sends the result to the WebView; this stub only stores it for the tests to read.
	 */
	public void success(JSONObject message) {
		successMessage = message;
	}

	public void error(String message) {
		errorMessage = message;
	}
}
