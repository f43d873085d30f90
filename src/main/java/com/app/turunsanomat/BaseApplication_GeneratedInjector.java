/*
 * Declares one method that SingletonC implements to inject a BaseApplication.
 */
package com.app.turunsanomat;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
