/*
 * Declares one method that receives a SplashActivity instance for injection.
 */
package com.app.turunsanomat.ui.activities;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
