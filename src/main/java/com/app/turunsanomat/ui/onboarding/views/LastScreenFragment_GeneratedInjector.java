/*
 * Declares one method that receives a LastScreenFragment instance for injection.
 */
package com.app.turunsanomat.ui.onboarding.views;

public interface LastScreenFragment_GeneratedInjector {
  void injectLastScreenFragment(LastScreenFragment lastScreenFragment);
}
