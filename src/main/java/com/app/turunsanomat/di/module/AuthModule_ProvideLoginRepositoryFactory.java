/*
 * Supplies a LoginRepository built from an AuthApiService, following the same path as the other
 * AuthModule factories. get() reads the service provider, then provideLoginRepository forwards the
 * service to AuthModule.INSTANCE and rejects a null result.
 */
package com.app.turunsanomat.di.module;

import com.app.turunsanomat.datasource.remote.AuthApiService;
import com.app.turunsanomat.domain.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<AuthApiService> authApiServiceProvider;

  public AuthModule_ProvideLoginRepositoryFactory(
      Provider<AuthApiService> authApiServiceProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public LoginRepository get() {
    return provideLoginRepository(authApiServiceProvider.get());
  }

  public static AuthModule_ProvideLoginRepositoryFactory create(
      Provider<AuthApiService> authApiServiceProvider) {
    return new AuthModule_ProvideLoginRepositoryFactory(authApiServiceProvider);
  }

  public static LoginRepository provideLoginRepository(AuthApiService authApiService) {
    // The static form lets code that already holds an AuthApiService build the repository without
    // a factory instance. It still throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideLoginRepository(authApiService));
  }
}
