/*
 * Turns a SharedPreferences instance into a PreferencesHelper by way of AppModule.INSTANCE.
 * create() or the constructor wires in the SharedPreferences provider. get() asks that provider
 * for a value each time and passes it to the static providePreferencesHelper, which checks the
 * module's result for null.
 */
package com.app.turunsanomat.di.module;

import android.content.SharedPreferences;

import com.app.turunsanomat.common.util.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidePreferencesHelperFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesHelper get() {
    return providePreferencesHelper(sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(sharedPreferencesProvider);
  }

  public static PreferencesHelper providePreferencesHelper(SharedPreferences sharedPreferences) {
    // A null from the module raises NullPointerException here rather than reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferencesHelper(sharedPreferences));
  }
}
