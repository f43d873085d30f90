/*
 * Supplies a PodcastRepository backed by an IPodcastApiService. get() takes the service from
 * iPodcastApiServiceProvider, and providePodcastRepository passes it to MainModule.INSTANCE and
 * rejects a null result.
 */
package com.app.turunsanomat.di.module;

import com.app.turunsanomat.datasource.remote.IPodcastApiService;
import com.app.turunsanomat.domain.repository.PodcastRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvidePodcastRepositoryFactory implements Factory<PodcastRepository> {
  // The factory's only state: set once in the constructor and read on each get(), so the service
  // is fetched again for every repository created.
  private final Provider<IPodcastApiService> iPodcastApiServiceProvider;

  public MainModule_ProvidePodcastRepositoryFactory(
      Provider<IPodcastApiService> iPodcastApiServiceProvider) {
    this.iPodcastApiServiceProvider = iPodcastApiServiceProvider;
  }

  @Override
  public PodcastRepository get() {
    return providePodcastRepository(iPodcastApiServiceProvider.get());
  }

  public static MainModule_ProvidePodcastRepositoryFactory create(
      Provider<IPodcastApiService> iPodcastApiServiceProvider) {
    return new MainModule_ProvidePodcastRepositoryFactory(iPodcastApiServiceProvider);
  }

  public static PodcastRepository providePodcastRepository(IPodcastApiService iPodcastApiService) {
    // NullPointerException here stops a null repository from reaching injection sites.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providePodcastRepository(iPodcastApiService));
  }
}
