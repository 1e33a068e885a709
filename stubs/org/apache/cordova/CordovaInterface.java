// Stand-in for Cordova's CordovaInterface.
package org.apache.cordova;

import android.app.Activity;

import java.util.concurrent.ExecutorService;

/**
 * Declares only two methods, while Cordova's interface requires more, such as
 * startActivityForResult.
 */
public interface CordovaInterface {

	Activity getActivity();

	ExecutorService getThreadPool();
}
