/*
 * Builds MainPodcastVm view models for Dagger from two providers, a PodCaseUseCase and the
 * Application. The constructor only stores the providers. Each get() draws one value from each
 * provider, in that order, and passes both to newInstance, so every call yields a new view model.
 */
package com.app.turunsanomat.ui.podcast;

import android.app.Application;

import com.app.turunsanomat.domain.usecase.PodCaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPodcastVm_Factory implements Factory<MainPodcastVm> {
  private final Provider<PodCaseUseCase> podcastUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public MainPodcastVm_Factory(Provider<PodCaseUseCase> podcastUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.podcastUseCaseProvider = podcastUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainPodcastVm get() {
    return newInstance(podcastUseCaseProvider.get(), applicationProvider.get());
  }

  public static MainPodcastVm_Factory create(Provider<PodCaseUseCase> podcastUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new MainPodcastVm_Factory(podcastUseCaseProvider, applicationProvider);
  }

  /**
   * Takes ready values instead of providers and simply calls the MainPodcastVm constructor with
   * them.
   */
  public static MainPodcastVm newInstance(PodCaseUseCase podcastUseCase, Application application) {
    return new MainPodcastVm(podcastUseCase, application);
  }
}
