/*
 * Wraps a SearchHistoryDao in a SearchHistoryRepository. get() takes the DAO from its provider,
 * and provideSearchHistoryRepository forwards it to MainModule.INSTANCE and throws
 * NullPointerException on a null result. Its input type is the output of
 * MainModule_ProvideSearchHistoryDaoFactory, so the two can be chained to go from a Context to a
 * repository.
 */
package com.app.turunsanomat.di.module;

import com.app.turunsanomat.domain.dao.SearchHistoryDao;
import com.app.turunsanomat.domain.repository.SearchHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideSearchHistoryRepositoryFactory implements Factory<SearchHistoryRepository> {
  private final Provider<SearchHistoryDao> searchHistoryDaoProvider;

  public MainModule_ProvideSearchHistoryRepositoryFactory(
      Provider<SearchHistoryDao> searchHistoryDaoProvider) {
    this.searchHistoryDaoProvider = searchHistoryDaoProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    // The DAO is fetched on each call, not held.
    return provideSearchHistoryRepository(searchHistoryDaoProvider.get());
  }

  public static MainModule_ProvideSearchHistoryRepositoryFactory create(
      Provider<SearchHistoryDao> searchHistoryDaoProvider) {
    return new MainModule_ProvideSearchHistoryRepositoryFactory(searchHistoryDaoProvider);
  }

  public static SearchHistoryRepository provideSearchHistoryRepository(
      SearchHistoryDao searchHistoryDao) {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideSearchHistoryRepository(searchHistoryDao));
  }
}
