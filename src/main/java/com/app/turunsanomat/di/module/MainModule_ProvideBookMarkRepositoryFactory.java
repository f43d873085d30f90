/*
 * Wraps a BookMarkDao in a BookMarkRepository through MainModule.INSTANCE. get() reads the DAO
 * provider, and the static provideBookMarkRepository passes the DAO on and refuses a null result.
 * BookMarkRepository is an input of both the ArticleFactory and MainUseCase factories.
 */
package com.app.turunsanomat.di.module;

import com.app.turunsanomat.domain.dao.BookMarkDao;
import com.app.turunsanomat.domain.repository.BookMarkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideBookMarkRepositoryFactory implements Factory<BookMarkRepository> {
  private final Provider<BookMarkDao> bookMarkDaoProvider;

  public MainModule_ProvideBookMarkRepositoryFactory(
      Provider<BookMarkDao> bookMarkDaoProvider) {
    this.bookMarkDaoProvider = bookMarkDaoProvider;
  }

  @Override
  public BookMarkRepository get() {
    // The DAO provider is queried on every call rather than once at construction.
    return provideBookMarkRepository(bookMarkDaoProvider.get());
  }

  public static MainModule_ProvideBookMarkRepositoryFactory create(
      Provider<BookMarkDao> bookMarkDaoProvider) {
    return new MainModule_ProvideBookMarkRepositoryFactory(bookMarkDaoProvider);
  }

  public static BookMarkRepository provideBookMarkRepository(BookMarkDao bookMarkDao) {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideBookMarkRepository(bookMarkDao));
  }
}
