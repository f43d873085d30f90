/*
 * Supplies a BookMarkDao built from a Context. get() pulls the context from its provider, and
 * provideBookMarkDao asks MainModule.INSTANCE for the DAO, throwing NullPointerException if none
 * comes back.
 */
package com.app.turunsanomat.di.module;

import android.content.Context;

import com.app.turunsanomat.domain.dao.BookMarkDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideBookMarkDaoFactory implements Factory<BookMarkDao> {
  private final Provider<Context> appContextProvider;

  public MainModule_ProvideBookMarkDaoFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BookMarkDao get() {
    // No DAO is kept here, so every get() makes a new module call. Any sharing of one DAO has to
    // come from how this factory's provider is wired.
    return provideBookMarkDao(appContextProvider.get());
  }

  public static MainModule_ProvideBookMarkDaoFactory create(
      Provider<Context> appContextProvider) {
    return new MainModule_ProvideBookMarkDaoFactory(appContextProvider);
  }

  public static BookMarkDao provideBookMarkDao(Context appContext) {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideBookMarkDao(appContext));
  }
}
