/*
 * Fills an AlertFragment's preferencesHelper and notificationHelper fields from two javax.inject
 * Providers. The constructor or create captures the providers. Each injectMembers call then asks
 * each provider for a value and writes it through a static setter that assigns the field directly.
 */
package com.app.turunsanomat.ui.fragments;

import com.app.turunsanomat.common.util.NotificationHelper;
import com.app.turunsanomat.common.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertFragment_MembersInjector implements MembersInjector<AlertFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public AlertFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<AlertFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new AlertFragment_MembersInjector(preferencesHelperProvider, notificationHelperProvider);
  }

  /**
   * Calls get on both providers on every call, preferences before notification, so each fragment's
   * values depend on the providers' scoping.
   */
  @Override
  public void injectMembers(AlertFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  /**
   * Assigns the field directly, so AlertFragment must keep it visible to this package. It can be
   * called alone to set one field.
   */
  public static void injectPreferencesHelper(AlertFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectNotificationHelper(AlertFragment instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
