/*
 * Supplies ReportArticleViewModel instances from three providers: the report repository, the
 * analytics provider and an RxJava Scheduler passed in as the I/O scheduler. get pulls one value
 * from each provider and forwards them to newInstance, which calls the view model constructor.
 * create wraps the providers in a new factory.
 */
package com.nordetia.android.legacy.findcontent.detail.report.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.findcontent.detail.report.repository.ReportArticleRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReportArticleViewModel_Factory implements Factory<ReportArticleViewModel> {
  private final Provider<ReportArticleRepository> repositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public ReportArticleViewModel_Factory(Provider<ReportArticleRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public ReportArticleViewModel get() {
    // The providers are read in constructor order: repository, then analytics, then scheduler. A
    // new view model is built on every call, so the factory itself holds no view model state.
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get());
  }

  public static ReportArticleViewModel_Factory create(
      Provider<ReportArticleRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new ReportArticleViewModel_Factory(repositoryProvider, analyticsProvider, ioSchedulerProvider);
  }

  public static ReportArticleViewModel newInstance(ReportArticleRepository repository,
      Analytics.AnalyticsProvider analyticsProvider, Scheduler ioScheduler) {
    return new ReportArticleViewModel(repository, analyticsProvider, ioScheduler);
  }
}
