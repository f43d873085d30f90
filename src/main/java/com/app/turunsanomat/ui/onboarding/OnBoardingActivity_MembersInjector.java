/*
 * Sets an OnBoardingActivity's preferencesHelper from a Provider captured by the constructor or
 * create. Each injectMembers call asks the provider once and assigns the value through the static
 * setter.
 */
package com.app.turunsanomat.ui.onboarding;

import com.app.turunsanomat.common.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public OnBoardingActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new OnBoardingActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Writes the field directly, so OnBoardingActivity.preferencesHelper must stay visible to this
   * package.
   */
  public static void injectPreferencesHelper(OnBoardingActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
