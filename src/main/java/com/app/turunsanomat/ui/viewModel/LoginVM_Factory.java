/*
 * Builds LoginVM view models for Dagger from three providers: a LoginUseCase, a PreferencesHelper
 * and the Application. The constructor only stores them. Each get() draws a value from each
 * provider and passes them to newInstance, so every call returns a new view model.
 */
package com.app.turunsanomat.ui.viewModel;

import android.app.Application;

import com.app.turunsanomat.common.util.PreferencesHelper;
import com.app.turunsanomat.domain.usecase.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVM_Factory implements Factory<LoginVM> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Application> applicationProvider;

  public LoginVM_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> applicationProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginVM get() {
    // The Application comes last here, after PreferencesHelper, matching LoginVM's constructor
    // rather than the order used by the other view models' factories.
    return newInstance(loginUseCaseProvider.get(), preferencesHelperProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three providers.
   */
  public static LoginVM_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Application> applicationProvider) {
    return new LoginVM_Factory(loginUseCaseProvider, preferencesHelperProvider, applicationProvider);
  }

  public static LoginVM newInstance(LoginUseCase loginUseCase, PreferencesHelper preferencesHelper,
      Application application) {
    return new LoginVM(loginUseCase, preferencesHelper, application);
  }
}
