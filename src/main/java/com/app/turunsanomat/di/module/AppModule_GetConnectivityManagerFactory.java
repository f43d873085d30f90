/*
 * Supplies a ConnectivityManager to the injection graph. get() pulls the Application from its
 * provider and hands it to the static getConnectivityManager. That method asks AppModule.INSTANCE
 * for the manager and rejects a null result.
 */
package com.app.turunsanomat.di.module;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_GetConnectivityManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    return getConnectivityManager(applicationProvider.get());
  }

  public static AppModule_GetConnectivityManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_GetConnectivityManagerFactory(applicationProvider);
  }

  public static ConnectivityManager getConnectivityManager(Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getConnectivityManager(application));
  }
}
