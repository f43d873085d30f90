/*
 * Supplies ArticleFactory instances through Dagger's Factory interface, built from a
 * BookMarkRepository and a PreferencesHelper. create wraps the two providers in a factory, and
 * get() asks each provider for a value and hands both to newInstance, which calls the
 * ArticleFactory constructor. The factory keeps no instance of its own, so each get() call builds
 * a new ArticleFactory.
 */
package com.app.turunsanomat.common.util;

import com.app.turunsanomat.domain.repository.BookMarkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleFactory_Factory implements Factory<ArticleFactory> {
  private final Provider<BookMarkRepository> bookMarkRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ArticleFactory_Factory(Provider<BookMarkRepository> bookMarkRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.bookMarkRepositoryProvider = bookMarkRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ArticleFactory get() {
    // Providers are read here rather than in the constructor, so both dependencies are resolved
    // again on each request.
    return newInstance(bookMarkRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static ArticleFactory_Factory create(
      Provider<BookMarkRepository> bookMarkRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ArticleFactory_Factory(bookMarkRepositoryProvider, preferencesHelperProvider);
  }

  public static ArticleFactory newInstance(BookMarkRepository bookMarkRepository,
      PreferencesHelper preferencesHelper) {
    return new ArticleFactory(bookMarkRepository, preferencesHelper);
  }
}
