/*
 * Builds ForgotPasswordVM view models for Dagger from two providers, a ForgotPassUseCase and the
 * Application. The constructor stores the providers. Each get() pulls one value from each
 * provider, use case first, and passes them to newInstance, so every call creates a separate view
 * model.
 */
package com.app.turunsanomat.ui.viewModel;

import android.app.Application;

import com.app.turunsanomat.domain.usecase.ForgotPassUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordVM_Factory implements Factory<ForgotPasswordVM> {
  private final Provider<ForgotPassUseCase> forgotPassUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public ForgotPasswordVM_Factory(Provider<ForgotPassUseCase> forgotPassUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.forgotPassUseCaseProvider = forgotPassUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgotPasswordVM get() {
    return newInstance(forgotPassUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two providers.
   */
  public static ForgotPasswordVM_Factory create(
      Provider<ForgotPassUseCase> forgotPassUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new ForgotPasswordVM_Factory(forgotPassUseCaseProvider, applicationProvider);
  }

  /**
   * Takes already resolved values and only calls the ForgotPasswordVM constructor.
   */
  public static ForgotPasswordVM newInstance(ForgotPassUseCase forgotPassUseCase,
      Application application) {
    return new ForgotPasswordVM(forgotPassUseCase, application);
  }
}
