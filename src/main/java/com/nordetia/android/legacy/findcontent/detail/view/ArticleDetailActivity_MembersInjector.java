/*
 * Fills the analyticsProvider field of an ArticleDetailActivity from a provider, either through
 * injectMembers or through the static helper.
 */
package com.nordetia.android.legacy.findcontent.detail.view;

import com.nordetia.android.core.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public ArticleDetailActivity_MembersInjector(Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new ArticleDetailActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // Resolves the provider once per call, so each activity gets whatever value the provider
    // returns at that moment.
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectAnalyticsProvider(ArticleDetailActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    // Writes the field directly, which requires analyticsProvider to be visible from this package.
    instance.analyticsProvider = analyticsProvider;
  }
}
