/*
 * Builds NetworkConnectivityVM view models for Dagger from a single ConnectivityManager provider.
 * The constructor stores that provider. Each get() asks it for a manager and passes it to
 * newInstance, so every call creates a new view model.
 */
package com.app.turunsanomat.ui.viewModel;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectivityVM_Factory implements Factory<NetworkConnectivityVM> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkConnectivityVM_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkConnectivityVM get() {
    return newInstance(connectivityManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same provider.
   */
  public static NetworkConnectivityVM_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkConnectivityVM_Factory(connectivityManagerProvider);
  }

  /**
   * Takes a ready ConnectivityManager and only calls the view model constructor.
   */
  public static NetworkConnectivityVM newInstance(ConnectivityManager connectivityManager) {
    return new NetworkConnectivityVM(connectivityManager);
  }
}
