/*
 * Supplies a ForgotPassUseCase by feeding a ForgotPassRepository into AuthModule.INSTANCE. get()
 * takes the repository from forgotPassRepositoryProvider and passes it to provideForgotPass. That
 * method calls the module and throws NullPointerException if the module returns null.
 */
package com.app.turunsanomat.di.module;

import com.app.turunsanomat.domain.repository.ForgotPassRepository;
import com.app.turunsanomat.domain.usecase.ForgotPassUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideForgotPassFactory implements Factory<ForgotPassUseCase> {
  private final Provider<ForgotPassRepository> forgotPassRepositoryProvider;

  public AuthModule_ProvideForgotPassFactory(
      Provider<ForgotPassRepository> forgotPassRepositoryProvider) {
    this.forgotPassRepositoryProvider = forgotPassRepositoryProvider;
  }

  @Override
  public ForgotPassUseCase get() {
    // Each call asks the provider again, so whether use cases share one repository depends on how
    // that provider was built, not on this class.
    return provideForgotPass(forgotPassRepositoryProvider.get());
  }

  public static AuthModule_ProvideForgotPassFactory create(
      Provider<ForgotPassRepository> forgotPassRepositoryProvider) {
    return new AuthModule_ProvideForgotPassFactory(forgotPassRepositoryProvider);
  }

  public static ForgotPassUseCase provideForgotPass(ForgotPassRepository forgotPassRepository) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideForgotPass(forgotPassRepository));
  }
}
