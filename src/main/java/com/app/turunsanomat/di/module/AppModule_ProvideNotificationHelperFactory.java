/*
 * Builds a NotificationHelper from a PreferencesHelper and the Application, both drawn from
 * providers on each get(). The static provideNotificationHelper does the real work: it forwards
 * both values to AppModule.INSTANCE and fails on a null result. It can also be called directly,
 * without a factory instance.
 */
package com.app.turunsanomat.di.module;

import android.app.Application;

import com.app.turunsanomat.common.util.NotificationHelper;
import com.app.turunsanomat.common.util.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideNotificationHelperFactory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> applicationProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationHelper get() {
    // Java evaluates arguments left to right, so the preferences provider is queried before the
    // application provider on every call. No result is cached here.
    return provideNotificationHelper(preferencesHelperProvider.get(), applicationProvider.get());
  }

  public static AppModule_ProvideNotificationHelperFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideNotificationHelperFactory(preferencesHelperProvider, applicationProvider);
  }

  public static NotificationHelper provideNotificationHelper(PreferencesHelper preferencesHelper,
      Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationHelper(preferencesHelper, application));
  }
}
