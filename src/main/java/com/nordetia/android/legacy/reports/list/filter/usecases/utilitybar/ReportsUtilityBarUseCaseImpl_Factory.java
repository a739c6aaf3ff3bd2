/*
 * Supplies ReportsUtilityBarUseCaseImpl objects built from Android Resources and an
 * Analytics.AnalyticsProvider. get() resolves both providers on each call and forwards the values,
 * in constructor order, through newInstance; create() wraps the two providers in a new factory.
 */
package com.nordetia.android.legacy.reports.list.filter.usecases.utilitybar;

import android.content.res.Resources;

import com.nordetia.android.core.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsUtilityBarUseCaseImpl_Factory implements Factory<ReportsUtilityBarUseCaseImpl> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Yields the Analytics.AnalyticsProvider object itself; the field name follows that injected
   * type, not the javax Provider wrapper around it.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public ReportsUtilityBarUseCaseImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReportsUtilityBarUseCaseImpl get() {
    return newInstance(resourcesProvider.get(), analyticsProvider.get());
  }

  public static ReportsUtilityBarUseCaseImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new ReportsUtilityBarUseCaseImpl_Factory(resourcesProvider, analyticsProvider);
  }

  public static ReportsUtilityBarUseCaseImpl newInstance(Resources resources,
      Analytics.AnalyticsProvider analyticsProvider) {
    return new ReportsUtilityBarUseCaseImpl(resources, analyticsProvider);
  }
}
