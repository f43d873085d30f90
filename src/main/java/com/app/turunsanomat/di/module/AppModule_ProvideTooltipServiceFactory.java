/*
 * Lets the dependency graph build a TooltipService on request. create stores the two providers,
 * and get() reads a value from each and passes both to the static provideTooltipService. The
 * static method reaches the Kotlin object module through its INSTANCE field, so it can also be
 * called without a factory.
 */
package com.app.turunsanomat.di.module;

import com.app.turunsanomat.common.util.PreferencesHelper;
import com.app.turunsanomat.datasource.remote.RemoteConfigService;
import com.app.turunsanomat.datasource.remote.TooltipService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads both providers on each get() and asks the module for a TooltipService.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTooltipServiceFactory implements Factory<TooltipService> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  // The providers are only stored here and are not read until get() is called.
  public AppModule_ProvideTooltipServiceFactory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public TooltipService get() {
    // Each call builds a new service. Keeping a single @Singleton instance is done by whatever the
    // component wraps around this factory, not here.
    return provideTooltipService(preferencesHelperProvider.get(), remoteConfigServiceProvider.get());
  }

  public static AppModule_ProvideTooltipServiceFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new AppModule_ProvideTooltipServiceFactory(preferencesHelperProvider, remoteConfigServiceProvider);
  }

  public static TooltipService provideTooltipService(PreferencesHelper preferencesHelper,
      RemoteConfigService remoteConfigService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTooltipService(preferencesHelper, remoteConfigService));
  }
}
