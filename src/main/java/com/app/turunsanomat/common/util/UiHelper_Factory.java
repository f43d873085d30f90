/*
 * Supplies UiHelper instances through Dagger's Factory interface; each get() call fetches the
 * Application from its provider and constructs a new UiHelper via newInstance.
 */
package com.app.turunsanomat.common.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiHelper_Factory implements Factory<UiHelper> {
  private final Provider<Application> applicationProvider;

  public UiHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UiHelper get() {
    return newInstance(applicationProvider.get());
  }

  public static UiHelper_Factory create(Provider<Application> applicationProvider) {
    return new UiHelper_Factory(applicationProvider);
  }

  public static UiHelper newInstance(Application application) {
    return new UiHelper(application);
  }
}
