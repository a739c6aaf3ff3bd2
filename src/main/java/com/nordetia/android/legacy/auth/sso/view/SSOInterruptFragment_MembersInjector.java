/*
 * Gives an SSOInterruptFragment its analyticsProvider field: injectMembers reads one value from
 * the held provider and passes it to the static setter, which assigns the field in place.
 */
package com.nordetia.android.legacy.auth.sso.view;

import com.nordetia.android.core.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SSOInterruptFragment_MembersInjector implements MembersInjector<SSOInterruptFragment> {
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public SSOInterruptFragment_MembersInjector(Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SSOInterruptFragment> create(
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SSOInterruptFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SSOInterruptFragment instance) {
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectAnalyticsProvider(SSOInterruptFragment instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    // Assigned from another class in the package, so the field must be at least package-visible; a
    // null from the provider is stored unchecked.
    instance.analyticsProvider = analyticsProvider;
  }
}
