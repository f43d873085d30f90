/*
 * Builds a MainRepository from an AppApiService. get() takes the service from its provider, and
 * provideMainRepository hands it to MainModule.INSTANCE, throwing NullPointerException if the
 * module returns null.
 */
package com.app.turunsanomat.di.module;

import com.app.turunsanomat.datasource.remote.AppApiService;
import com.app.turunsanomat.domain.repository.MainRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMainRepositoryFactory implements Factory<MainRepository> {
  private final Provider<AppApiService> appApiServiceProvider;

  public MainModule_ProvideMainRepositoryFactory(Provider<AppApiService> appApiServiceProvider) {
    this.appApiServiceProvider = appApiServiceProvider;
  }

  @Override
  public MainRepository get() {
    return provideMainRepository(appApiServiceProvider.get());
  }

  public static MainModule_ProvideMainRepositoryFactory create(
      Provider<AppApiService> appApiServiceProvider) {
    return new MainModule_ProvideMainRepositoryFactory(appApiServiceProvider);
  }

  public static MainRepository provideMainRepository(AppApiService appApiService) {
    // Static, so a caller holding an AppApiService can build the repository without creating a
    // factory; it applies the same null check as get().
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideMainRepository(appApiService));
  }
}
