/*
 * Builds MainVM view models for Dagger from five providers: a MainUseCase, the Application, a
 * TooltipService, a PreferencesHelper and an UpdateReminderService. The constructor only stores
 * the providers and does no work. Each get() queries all five, left to right in that order, and
 * passes the values to newInstance, which calls the MainVM constructor. So each get() yields a
 * distinct view model, while the services it receives are whatever the providers return, shared or
 * not according to their own scoping.
 */
package com.app.turunsanomat.ui.viewModel;

import android.app.Application;

import com.app.turunsanomat.common.util.PreferencesHelper;
import com.app.turunsanomat.datasource.remote.TooltipService;
import com.app.turunsanomat.datasource.remote.UpdateReminderService;
import com.app.turunsanomat.domain.usecase.MainUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainVM_Factory implements Factory<MainVM> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TooltipService> tooltipServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UpdateReminderService> updateReminderServiceProvider;

  public MainVM_Factory(Provider<MainUseCase> mainUseCaseProvider,
      Provider<Application> applicationProvider, Provider<TooltipService> tooltipServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UpdateReminderService> updateReminderServiceProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.tooltipServiceProvider = tooltipServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.updateReminderServiceProvider = updateReminderServiceProvider;
  }

  @Override
  public MainVM get() {
    // Provider order here must track the MainVM constructor's parameter order; the two service
    // types differ, so swapping those two would not compile.
    return newInstance(mainUseCaseProvider.get(), applicationProvider.get(), tooltipServiceProvider.get(), preferencesHelperProvider.get(), updateReminderServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same five providers in the same order.
   */
  public static MainVM_Factory create(Provider<MainUseCase> mainUseCaseProvider,
      Provider<Application> applicationProvider, Provider<TooltipService> tooltipServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UpdateReminderService> updateReminderServiceProvider) {
    return new MainVM_Factory(mainUseCaseProvider, applicationProvider, tooltipServiceProvider, preferencesHelperProvider, updateReminderServiceProvider);
  }

  /**
   * Skips the providers and hands ready values straight to the MainVM constructor.
   */
  public static MainVM newInstance(MainUseCase mainUseCase, Application application,
      TooltipService tooltipService, PreferencesHelper preferencesHelper,
      UpdateReminderService updateReminderService) {
    return new MainVM(mainUseCase, application, tooltipService, preferencesHelper, updateReminderService);
  }
}
