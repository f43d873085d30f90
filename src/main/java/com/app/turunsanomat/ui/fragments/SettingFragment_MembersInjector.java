/*
 * Sets a SettingFragment's preferencesHelper from a Provider captured by the constructor or
 * create. Each injectMembers call asks the provider once and assigns the value through the static
 * setter.
 */
package com.app.turunsanomat.ui.fragments;

import com.app.turunsanomat.common.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SettingFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SettingFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Writes the field directly, so SettingFragment.preferencesHelper must stay visible to this
   * package.
   */
  public static void injectPreferencesHelper(SettingFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
