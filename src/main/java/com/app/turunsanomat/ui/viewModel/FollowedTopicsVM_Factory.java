/*
 * Builds FollowedTopicsVM view models for Dagger from four providers: a MainUseCase, the
 * Application, a PreferencesHelper and a BookMarkRepository. The constructor only keeps the
 * providers. get() asks each provider for a value, in that order, and passes all four to
 * newInstance, which calls the FollowedTopicsVM constructor. Each get() therefore creates a new
 * view model, while whether its dependencies are shared depends on how each provider is scoped.
 */
package com.app.turunsanomat.ui.viewModel;

import android.app.Application;

import com.app.turunsanomat.common.util.PreferencesHelper;
import com.app.turunsanomat.domain.repository.BookMarkRepository;
import com.app.turunsanomat.domain.usecase.MainUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowedTopicsVM_Factory implements Factory<FollowedTopicsVM> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<BookMarkRepository> bookMarkRepositoryProvider;

  public FollowedTopicsVM_Factory(Provider<MainUseCase> mainUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BookMarkRepository> bookMarkRepositoryProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.bookMarkRepositoryProvider = bookMarkRepositoryProvider;
  }

  @Override
  public FollowedTopicsVM get() {
    // The providers are queried left to right, in the same order as the view model constructor's
    // parameters.
    return newInstance(mainUseCaseProvider.get(), applicationProvider.get(), preferencesHelperProvider.get(), bookMarkRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same four providers.
   */
  public static FollowedTopicsVM_Factory create(Provider<MainUseCase> mainUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BookMarkRepository> bookMarkRepositoryProvider) {
    return new FollowedTopicsVM_Factory(mainUseCaseProvider, applicationProvider, preferencesHelperProvider, bookMarkRepositoryProvider);
  }

  /**
   * Bypasses the providers and passes ready values straight to the constructor.
   */
  public static FollowedTopicsVM newInstance(MainUseCase mainUseCase, Application application,
      PreferencesHelper preferencesHelper, BookMarkRepository bookMarkRepository) {
    return new FollowedTopicsVM(mainUseCase, application, preferencesHelper, bookMarkRepository);
  }
}
