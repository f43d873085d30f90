/*
 * Declares one method that receives a GDRPScreenFragment instance for injection.
 */
package com.app.turunsanomat.ui.onboarding.views;

public interface GDRPScreenFragment_GeneratedInjector {
  void injectGDRPScreenFragment(GDRPScreenFragment gDRPScreenFragment);
}
