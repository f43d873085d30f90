/*
 * Builds SplashVM instances for Dagger from a MainUseCase provider and an Application provider.
 * Both providers are only stored at construction, and each get() resolves them and calls the
 * SplashVM constructor.
 */
package com.app.turunsanomat.ui.viewModel;

import android.app.Application;

import com.app.turunsanomat.domain.usecase.MainUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashVM_Factory implements Factory<SplashVM> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public SplashVM_Factory(Provider<MainUseCase> mainUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashVM get() {
    // Providers are resolved on every call, so each get() returns a new SplashVM.
    return newInstance(mainUseCaseProvider.get(), applicationProvider.get());
  }

  public static SplashVM_Factory create(Provider<MainUseCase> mainUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new SplashVM_Factory(mainUseCaseProvider, applicationProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved.
   */
  public static SplashVM newInstance(MainUseCase mainUseCase, Application application) {
    return new SplashVM(mainUseCase, application);
  }
}
