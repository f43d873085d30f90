/*
 * Creates an ArticleFactory from a BookMarkRepository and a PreferencesHelper via
 * MainModule.INSTANCE. Both inputs come from providers fixed at construction, and get() reads them
 * on every call before the static provideArticleFactory applies the null check. The ArticleFactory
 * type it yields is one of the inputs of MainModule_ProvideMainUseCaseFactory.
 */
package com.app.turunsanomat.di.module;

import com.app.turunsanomat.common.util.ArticleFactory;
import com.app.turunsanomat.common.util.PreferencesHelper;
import com.app.turunsanomat.domain.repository.BookMarkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideArticleFactoryFactory implements Factory<ArticleFactory> {
  private final Provider<BookMarkRepository> bookMarkRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MainModule_ProvideArticleFactoryFactory(
      Provider<BookMarkRepository> bookMarkRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.bookMarkRepositoryProvider = bookMarkRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ArticleFactory get() {
    // Arguments are evaluated left to right, so the bookmark repository is fetched before the
    // preferences helper.
    return provideArticleFactory(bookMarkRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static MainModule_ProvideArticleFactoryFactory create(
      Provider<BookMarkRepository> bookMarkRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MainModule_ProvideArticleFactoryFactory(bookMarkRepositoryProvider, preferencesHelperProvider);
  }

  public static ArticleFactory provideArticleFactory(BookMarkRepository bookMarkRepository,
      PreferencesHelper preferencesHelper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideArticleFactory(bookMarkRepository, preferencesHelper));
  }
}
