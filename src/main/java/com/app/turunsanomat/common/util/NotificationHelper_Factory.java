/*
 * Supplies NotificationHelper instances through Dagger's Factory interface from a
 * PreferencesHelper and the Application used as context. get() reads both providers on every call
 * and passes them to newInstance, which invokes the constructor, so no NotificationHelper is kept
 * between calls. create is the static way to wrap the two providers in a factory.
 */
package com.app.turunsanomat.common.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Application> contextProvider;

  public NotificationHelper_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> contextProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelper get() {
    return newInstance(preferencesHelperProvider.get(), contextProvider.get());
  }

  public static NotificationHelper_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Application> contextProvider) {
    return new NotificationHelper_Factory(preferencesHelperProvider, contextProvider);
  }

  public static NotificationHelper newInstance(PreferencesHelper preferencesHelper,
      Application context) {
    return new NotificationHelper(preferencesHelper, context);
  }
}
