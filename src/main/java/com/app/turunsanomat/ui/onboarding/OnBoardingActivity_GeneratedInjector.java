/*
 * Declares one method that receives an OnBoardingActivity instance for injection.
 */
package com.app.turunsanomat.ui.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
