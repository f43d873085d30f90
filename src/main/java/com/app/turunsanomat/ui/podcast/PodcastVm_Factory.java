/*
 * Builds PodcastVm view models for Dagger from three providers: a PodCaseUseCase, a MainUseCase
 * and the Application. The constructor only keeps the providers. Each get() draws one value from
 * every provider, in that order, and hands them to newInstance, so each call returns a fresh view
 * model and queries the providers again.
 */
package com.app.turunsanomat.ui.podcast;

import android.app.Application;

import com.app.turunsanomat.domain.usecase.MainUseCase;
import com.app.turunsanomat.domain.usecase.PodCaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastVm_Factory implements Factory<PodcastVm> {
  private final Provider<PodCaseUseCase> podcastUseCaseProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public PodcastVm_Factory(Provider<PodCaseUseCase> podcastUseCaseProvider,
      Provider<MainUseCase> mainUseCaseProvider, Provider<Application> applicationProvider) {
    this.podcastUseCaseProvider = podcastUseCaseProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PodcastVm get() {
    return newInstance(podcastUseCaseProvider.get(), mainUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three providers.
   */
  public static PodcastVm_Factory create(Provider<PodCaseUseCase> podcastUseCaseProvider,
      Provider<MainUseCase> mainUseCaseProvider, Provider<Application> applicationProvider) {
    return new PodcastVm_Factory(podcastUseCaseProvider, mainUseCaseProvider, applicationProvider);
  }

  /**
   * Takes ready values instead of providers; the argument order matches the PodcastVm constructor.
   */
  public static PodcastVm newInstance(PodCaseUseCase podcastUseCase, MainUseCase mainUseCase,
      Application application) {
    return new PodcastVm(podcastUseCase, mainUseCase, application);
  }
}
