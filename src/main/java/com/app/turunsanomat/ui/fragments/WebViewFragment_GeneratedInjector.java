/*
 * Declares one method that receives a WebViewFragment instance for injection.
 */
package com.app.turunsanomat.ui.fragments;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
