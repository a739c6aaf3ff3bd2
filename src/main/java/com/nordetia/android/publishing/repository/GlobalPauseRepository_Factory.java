/*
 * Constructs GlobalPauseRepository objects from five providers: two schedulers, a global data
 * repository, a global pause command and an analytics provider. Nothing is fetched when the
 * factory is created; every get() asks each provider for a value, in constructor order, and passes
 * them to newInstance, which returns a new repository.
 */
package com.nordetia.android.publishing.repository;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.settings.globalpause.api.GlobalPauseCommand;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GlobalPauseRepository_Factory implements Factory<GlobalPauseRepository> {
  /**
   * Two fields share the type Provider<Scheduler>, so only argument position tells them apart: the
   * first scheduler argument is treated as the IO scheduler and the second as the main-thread one,
   * and swapping them still compiles.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<GlobalPauseCommand> globalPauseCommandProvider;

  /**
   * Wraps an Analytics.AnalyticsProvider, a separate type from the javax.inject Provider around
   * it; get() unwraps one level.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public GlobalPauseRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<GlobalPauseCommand> globalPauseCommandProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalPauseCommandProvider = globalPauseCommandProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GlobalPauseRepository get() {
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), dataRepositoryProvider.get(), globalPauseCommandProvider.get(), analyticsProvider.get());
  }

  public static GlobalPauseRepository_Factory create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<GlobalPauseCommand> globalPauseCommandProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new GlobalPauseRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, dataRepositoryProvider, globalPauseCommandProvider, analyticsProvider);
  }

  public static GlobalPauseRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, GlobalDataRepository dataRepository,
      GlobalPauseCommand globalPauseCommand, Analytics.AnalyticsProvider analyticsProvider) {
    return new GlobalPauseRepository(ioScheduler, mainThreadScheduler, dataRepository, globalPauseCommand, analyticsProvider);
  }
}
