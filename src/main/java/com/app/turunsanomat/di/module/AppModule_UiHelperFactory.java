/*
 * Produces a UiHelper for the Application supplied by the injected provider. get() and the static
 * uiHelper share one path, and only the static method calls AppModule.INSTANCE and checks for
 * null.
 */
package com.app.turunsanomat.di.module;

import android.app.Application;

import com.app.turunsanomat.common.util.UiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_UiHelperFactory implements Factory<UiHelper> {
  private final Provider<Application> applicationProvider;

  public AppModule_UiHelperFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UiHelper get() {
    return uiHelper(applicationProvider.get());
  }

  public static AppModule_UiHelperFactory create(Provider<Application> applicationProvider) {
    return new AppModule_UiHelperFactory(applicationProvider);
  }

  public static UiHelper uiHelper(Application application) {
    // A null from the module throws NullPointerException instead of being returned, and each call
    // reaches the module again because nothing is stored.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.uiHelper(application));
  }
}
