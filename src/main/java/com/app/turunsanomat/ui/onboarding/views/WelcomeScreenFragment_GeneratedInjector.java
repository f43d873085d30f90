/*
 * Declares one method that receives a WelcomeScreenFragment instance for injection.
 */
package com.app.turunsanomat.ui.onboarding.views;

public interface WelcomeScreenFragment_GeneratedInjector {
  void injectWelcomeScreenFragment(WelcomeScreenFragment welcomeScreenFragment);
}
