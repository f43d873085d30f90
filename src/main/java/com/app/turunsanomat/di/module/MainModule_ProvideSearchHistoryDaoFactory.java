/*
 * Provides a SearchHistoryDao made from a Context through MainModule.INSTANCE, in the same
 * two-step path as the bookmark DAO factory. get() reads the context provider, then
 * provideSearchHistoryDao calls the module and checks for null.
 */
package com.app.turunsanomat.di.module;

import android.content.Context;

import com.app.turunsanomat.domain.dao.SearchHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideSearchHistoryDaoFactory implements Factory<SearchHistoryDao> {
  private final Provider<Context> appContextProvider;

  public MainModule_ProvideSearchHistoryDaoFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SearchHistoryDao get() {
    return provideSearchHistoryDao(appContextProvider.get());
  }

  public static MainModule_ProvideSearchHistoryDaoFactory create(
      Provider<Context> appContextProvider) {
    return new MainModule_ProvideSearchHistoryDaoFactory(appContextProvider);
  }

  public static SearchHistoryDao provideSearchHistoryDao(Context appContext) {
    // A null DAO from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideSearchHistoryDao(appContext));
  }
}
