/*
 * Declares one method that receives a MainActivity instance for injection.
 */
package com.app.turunsanomat.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
