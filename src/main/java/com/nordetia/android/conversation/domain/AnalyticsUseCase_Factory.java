/*
 * Creates AnalyticsUseCase objects by pulling an Analytics.AnalyticsProvider from the stored
 * provider on each get and passing it to the use case constructor.
 */
package com.nordetia.android.conversation.domain;

import com.nordetia.android.core.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsUseCase_Factory implements Factory<AnalyticsUseCase> {
  /**
   * Provides the nested Analytics.AnalyticsProvider type, not Analytics itself, and is queried on
   * every get.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public AnalyticsUseCase_Factory(Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsUseCase get() {
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsUseCase_Factory create(Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new AnalyticsUseCase_Factory(analyticsProvider);
  }

  public static AnalyticsUseCase newInstance(Analytics.AnalyticsProvider analyticsProvider) {
    return new AnalyticsUseCase(analyticsProvider);
  }
}
