/*
 * Gives the graph a SharedPreferences built from the Application. get() fetches the Application
 * from its provider and passes it to provideSharedPreference, which delegates to
 * AppModule.INSTANCE.
 */
package com.app.turunsanomat.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharedPreferenceFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(applicationProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharedPreferenceFactory(applicationProvider);
  }

  public static SharedPreferences provideSharedPreference(Application application) {
    // checkNotNullFromProvides throws NullPointerException on a null result. The module is called
    // again on each get(), since this class stores nothing but the provider.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPreference(application));
  }
}
