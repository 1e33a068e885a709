// Stand-in for Cordova's CordovaWebView.
package org.apache.cordova;

/**
 * Empty here, while Cordova's CordovaWebView declares many methods, such as loadUrl.
 */
public interface CordovaWebView {
}
