/*
 * Connects the module's update-reminder method to the dependency graph. create wraps the
 * RemoteConfigService provider, and get() reads it and hands the value to the static
 * provideUpdateReminderService, which calls the AppModule object and rejects a null result.
 */
package com.app.turunsanomat.di.module;

import com.app.turunsanomat.datasource.remote.RemoteConfigService;
import com.app.turunsanomat.datasource.remote.UpdateReminderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads the remote config provider on each get() and asks the module for an UpdateReminderService.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUpdateReminderServiceFactory implements Factory<UpdateReminderService> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public AppModule_ProvideUpdateReminderServiceFactory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public UpdateReminderService get() {
    // This builds a new service per call; sharing one instance is left to the component's
    // singleton wrapper.
    return provideUpdateReminderService(remoteConfigServiceProvider.get());
  }

  public static AppModule_ProvideUpdateReminderServiceFactory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new AppModule_ProvideUpdateReminderServiceFactory(remoteConfigServiceProvider);
  }

  public static UpdateReminderService provideUpdateReminderService(
      RemoteConfigService remoteConfigService) {
    // The module is a Kotlin object reached through its INSTANCE field. A null return throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUpdateReminderService(remoteConfigService));
  }
}
