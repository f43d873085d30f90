/*
 * Supplies PreferencesHelper instances through Dagger's Factory interface, wrapping whatever
 * SharedPreferences the provider returns. Each get() reads the provider again and builds a new
 * PreferencesHelper through newInstance, the same path used by factories made with create.
 */
package com.app.turunsanomat.common.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesHelper_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesHelper get() {
    return newInstance(preferencesProvider.get());
  }

  public static PreferencesHelper_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesHelper_Factory(preferencesProvider);
  }

  public static PreferencesHelper newInstance(SharedPreferences preferences) {
    return new PreferencesHelper(preferences);
  }
}
