/*
 * Supplies a RemoteConfigService, which the module builds with no inputs, so the factory holds no
 * providers or fields at all.
 */
package com.app.turunsanomat.di.module;

import com.app.turunsanomat.datasource.remote.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  @Override
  public RemoteConfigService get() {
    return provideRemoteConfigService();
  }

  public static AppModule_ProvideRemoteConfigServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigService provideRemoteConfigService() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteConfigService());
  }

  // The JVM initializes this holder class, and so creates the single factory, on the first
  // create() call. Every later create() returns that same object.
  private static final class InstanceHolder {
    private static final AppModule_ProvideRemoteConfigServiceFactory INSTANCE = new AppModule_ProvideRemoteConfigServiceFactory();
  }
}
