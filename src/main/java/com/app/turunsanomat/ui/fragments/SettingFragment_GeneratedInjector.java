/*
 * Declares one method that receives a SettingFragment instance for injection.
 */
package com.app.turunsanomat.ui.fragments;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
