/*
 * Builds ReportArticleViewModelImpl instances from three providers: a report repository, an
 * analytics provider, and a Scheduler passed in as the IO scheduler. The constructor and create()
 * only store the providers and read none of them. get() pulls one value from each provider at call
 * time and hands them to newInstance, which calls the view model's constructor.
 */
package com.nordetia.android.legacy.findcontent.detail.report.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.findcontent.detail.report.repository.ReportArticleRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReportArticleViewModelImpl_Factory implements Factory<ReportArticleViewModelImpl> {
  private final Provider<ReportArticleRepository> repositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public ReportArticleViewModelImpl_Factory(Provider<ReportArticleRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public ReportArticleViewModelImpl get() {
    // Each call asks every provider afresh and returns a new view model. Nothing is cached here,
    // so any sharing of the repository or scheduler depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Static shortcut that stores the three providers without resolving them; resolution waits for
   * get().
   */
  public static ReportArticleViewModelImpl_Factory create(
      Provider<ReportArticleRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new ReportArticleViewModelImpl_Factory(repositoryProvider, analyticsProvider, ioSchedulerProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, skipping the providers.
   */
  public static ReportArticleViewModelImpl newInstance(ReportArticleRepository repository,
      Analytics.AnalyticsProvider analytics, Scheduler ioScheduler) {
    return new ReportArticleViewModelImpl(repository, analytics, ioScheduler);
  }
}
