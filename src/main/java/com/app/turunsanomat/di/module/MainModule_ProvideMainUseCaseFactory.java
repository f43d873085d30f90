/*
 * Assembles a MainUseCase from five collaborators: the main, bookmark and login repositories, a
 * PreferencesHelper and an ArticleFactory. Each arrives as a provider at construction, and get()
 * resolves all five before the static provideMainUseCase hands them to MainModule.INSTANCE and
 * checks the result for null. The ArticleFactory factory also takes a BookMarkRepository and a
 * PreferencesHelper, so those types reach the use case both directly and through the
 * ArticleFactory. They are separate objects unless the providers share them.
 */
package com.app.turunsanomat.di.module;

import com.app.turunsanomat.common.util.ArticleFactory;
import com.app.turunsanomat.common.util.PreferencesHelper;
import com.app.turunsanomat.domain.repository.BookMarkRepository;
import com.app.turunsanomat.domain.repository.LoginRepository;
import com.app.turunsanomat.domain.repository.MainRepository;
import com.app.turunsanomat.domain.usecase.MainUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMainUseCaseFactory implements Factory<MainUseCase> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<BookMarkRepository> bookMarkRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ArticleFactory> articleFactoryProvider;

  // The constructor and create() take the providers in the same fixed order. All five parameter
  // types differ, so passing providers in the wrong order fails to compile.
  public MainModule_ProvideMainUseCaseFactory(Provider<MainRepository> mainRepositoryProvider,
      Provider<BookMarkRepository> bookMarkRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ArticleFactory> articleFactoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.bookMarkRepositoryProvider = bookMarkRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.articleFactoryProvider = articleFactoryProvider;
  }

  @Override
  public MainUseCase get() {
    // Providers are read left to right: main repository, bookmark repository, login repository,
    // preferences helper, then article factory. None is cached.
    return provideMainUseCase(mainRepositoryProvider.get(), bookMarkRepositoryProvider.get(), loginRepositoryProvider.get(), preferencesHelperProvider.get(), articleFactoryProvider.get());
  }

  public static MainModule_ProvideMainUseCaseFactory create(
      Provider<MainRepository> mainRepositoryProvider,
      Provider<BookMarkRepository> bookMarkRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ArticleFactory> articleFactoryProvider) {
    return new MainModule_ProvideMainUseCaseFactory(mainRepositoryProvider, bookMarkRepositoryProvider, loginRepositoryProvider, preferencesHelperProvider, articleFactoryProvider);
  }

  public static MainUseCase provideMainUseCase(MainRepository mainRepository,
      BookMarkRepository bookMarkRepository, LoginRepository loginRepository,
      PreferencesHelper preferencesHelper, ArticleFactory articleFactory) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideMainUseCase(mainRepository, bookMarkRepository, loginRepository, preferencesHelper, articleFactory));
  }
}
