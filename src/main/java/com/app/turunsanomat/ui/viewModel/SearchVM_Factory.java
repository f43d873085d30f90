/*
 * Builds SearchVM instances for Dagger. The factory stores providers for the use case, the search
 * history repository and the Application. Each get() pulls a value from every provider and passes
 * them to the SearchVM constructor. The constructor and create() only store the providers, so no
 * dependency is resolved until get() runs.
 */
package com.app.turunsanomat.ui.viewModel;

import android.app.Application;

import com.app.turunsanomat.domain.repository.SearchHistoryRepository;
import com.app.turunsanomat.domain.usecase.MainUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVM_Factory implements Factory<SearchVM> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SearchVM_Factory(Provider<MainUseCase> mainUseCaseProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchVM get() {
    // Providers are queried on every call and nothing is cached here, so each get() yields a new
    // SearchVM.
    return newInstance(mainUseCaseProvider.get(), searchHistoryRepositoryProvider.get(), applicationProvider.get());
  }

  public static SearchVM_Factory create(Provider<MainUseCase> mainUseCaseProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SearchVM_Factory(mainUseCaseProvider, searchHistoryRepositoryProvider, applicationProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, bypassing the providers.
   */
  public static SearchVM newInstance(MainUseCase mainUseCase,
      SearchHistoryRepository searchHistoryRepository, Application application) {
    return new SearchVM(mainUseCase, searchHistoryRepository, application);
  }
}
