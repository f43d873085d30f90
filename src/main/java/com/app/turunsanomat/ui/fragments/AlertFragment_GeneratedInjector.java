/*
 * Declares one method that receives an AlertFragment instance for injection.
 */
package com.app.turunsanomat.ui.fragments;

public interface AlertFragment_GeneratedInjector {
  void injectAlertFragment(AlertFragment alertFragment);
}
