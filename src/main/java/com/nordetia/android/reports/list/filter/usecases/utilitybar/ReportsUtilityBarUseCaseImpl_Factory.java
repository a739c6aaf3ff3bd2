/*
 * Builds a ReportsUtilityBarUseCaseImpl through Dagger's Factory interface from two providers, one
 * for Resources and one for Analytics.AnalyticsProvider. Each get() call asks both providers for a
 * value and hands them to newInstance, which runs the constructor.
 */
package com.nordetia.android.reports.list.filter.usecases.utilitybar;

import android.content.res.Resources;

import com.nordetia.android.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsUtilityBarUseCaseImpl_Factory implements Factory<ReportsUtilityBarUseCaseImpl> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public ReportsUtilityBarUseCaseImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReportsUtilityBarUseCaseImpl get() {
    // Resources is fetched before the analytics provider, the same order as the constructor's
    // parameters. A new use case is made on every call, so any sharing depends on how the two
    // provider bindings are scoped.
    return newInstance(resourcesProvider.get(), analyticsProvider.get());
  }

  public static ReportsUtilityBarUseCaseImpl_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new ReportsUtilityBarUseCaseImpl_Factory(resourcesProvider, analyticsProvider);
  }

  public static ReportsUtilityBarUseCaseImpl newInstance(Resources resources,
      Analytics.AnalyticsProvider analytics) {
    return new ReportsUtilityBarUseCaseImpl(resources, analytics);
  }
}
