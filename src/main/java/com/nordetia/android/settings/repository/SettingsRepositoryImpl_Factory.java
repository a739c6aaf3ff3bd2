/*
 * Builds SettingsRepositoryImpl objects by keeping one javax.inject Provider for each of the seven
 * constructor dependencies and resolving them only when get() runs. The static create method wraps
 * the providers in a new factory. get() pulls one value from each provider and hands them to
 * newInstance. newInstance calls the constructor directly, so callers that already hold the
 * dependencies can build the repository without going through any Provider.
 */
package com.nordetia.android.settings.repository;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.api.commands.InboxRulesCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.publishing.repository.GlobalPauseRepository;
import com.nordetia.android.settings.repository.api.NotificationDeviceSettingsCommand;
import com.nordetia.android.settings.repository.api.NotificationDeviceSettingsUpdateCommand;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  /**
   * The seven provider fields are set once by the constructor and never reassigned. None is
   * checked for null here, so a null provider only fails when get() dereferences it.
   */
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<NotificationDeviceSettingsCommand> fetchCommandProvider;

  private final Provider<NotificationDeviceSettingsUpdateCommand> updateCommandProvider;

  private final Provider<InboxRulesCommand> inboxRulesCommandProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<GlobalPauseRepository> globalPauseRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public SettingsRepositoryImpl_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NotificationDeviceSettingsCommand> fetchCommandProvider,
      Provider<NotificationDeviceSettingsUpdateCommand> updateCommandProvider,
      Provider<InboxRulesCommand> inboxRulesCommandProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<GlobalPauseRepository> globalPauseRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.fetchCommandProvider = fetchCommandProvider;
    this.updateCommandProvider = updateCommandProvider;
    this.inboxRulesCommandProvider = inboxRulesCommandProvider;
    this.analyticsProvider = analyticsProvider;
    this.globalPauseRepositoryProvider = globalPauseRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Each call resolves all seven providers again. Whether the repository shares the commands or
    // the scheduler with other objects depends on how those providers are scoped, not on this
    // factory. The argument order must follow the SettingsRepositoryImpl constructor's parameter
    // order.
    return newInstance(globalDataRepositoryProvider.get(), fetchCommandProvider.get(), updateCommandProvider.get(), inboxRulesCommandProvider.get(), analyticsProvider.get(), globalPauseRepositoryProvider.get(), ioSchedulerProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NotificationDeviceSettingsCommand> fetchCommandProvider,
      Provider<NotificationDeviceSettingsUpdateCommand> updateCommandProvider,
      Provider<InboxRulesCommand> inboxRulesCommandProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<GlobalPauseRepository> globalPauseRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // Does the same as the public constructor and keeps no cache, so two create calls give two
    // independent factories.
    return new SettingsRepositoryImpl_Factory(globalDataRepositoryProvider, fetchCommandProvider, updateCommandProvider, inboxRulesCommandProvider, analyticsProvider, globalPauseRepositoryProvider, ioSchedulerProvider);
  }

  public static SettingsRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      NotificationDeviceSettingsCommand fetchCommand,
      NotificationDeviceSettingsUpdateCommand updateCommand, InboxRulesCommand inboxRulesCommand,
      Analytics.AnalyticsProvider analyticsProvider,
      GlobalPauseRepository globalPauseRepository, Scheduler ioScheduler) {
    // No providers are involved here, so every argument, including the Scheduler, is passed to the
    // constructor exactly as given.
    return new SettingsRepositoryImpl(globalDataRepository, fetchCommand, updateCommand, inboxRulesCommand, analyticsProvider, globalPauseRepository, ioScheduler);
  }
}
