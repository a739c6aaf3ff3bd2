/*
 * Fills the analyticsProvider field of an existing SSOErrorFragment: injectMembers fetches one
 * value from the held provider and hands it to the static setter, which writes the field.
 */
package com.nordetia.android.legacy.auth.sso.view;

import com.nordetia.android.core.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SSOErrorFragment_MembersInjector implements MembersInjector<SSOErrorFragment> {
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public SSOErrorFragment_MembersInjector(Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SSOErrorFragment> create(
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SSOErrorFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SSOErrorFragment instance) {
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectAnalyticsProvider(SSOErrorFragment instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    // This class assigns the field directly from within the same package, so the field cannot be
    // private in SSOErrorFragment, and any earlier value is overwritten.
    instance.analyticsProvider = analyticsProvider;
  }
}
