/*
 * Builds a ForgotPassRepository on top of an AuthApiService. get() fetches the service from its
 * provider, and the static provideForgotPassRepository passes it to AuthModule.INSTANCE and checks
 * that the result is not null.
 */
package com.app.turunsanomat.di.module;

import com.app.turunsanomat.datasource.remote.AuthApiService;
import com.app.turunsanomat.domain.repository.ForgotPassRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideForgotPassRepositoryFactory implements Factory<ForgotPassRepository> {
  // Held for the factory's lifetime and queried on every get(). The constructor stores it without
  // a null check, so a null provider fails with NullPointerException only at the first get().
  private final Provider<AuthApiService> authApiServiceProvider;

  public AuthModule_ProvideForgotPassRepositoryFactory(
      Provider<AuthApiService> authApiServiceProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public ForgotPassRepository get() {
    return provideForgotPassRepository(authApiServiceProvider.get());
  }

  public static AuthModule_ProvideForgotPassRepositoryFactory create(
      Provider<AuthApiService> authApiServiceProvider) {
    return new AuthModule_ProvideForgotPassRepositoryFactory(authApiServiceProvider);
  }

  public static ForgotPassRepository provideForgotPassRepository(AuthApiService authApiService) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideForgotPassRepository(authApiService));
  }
}
