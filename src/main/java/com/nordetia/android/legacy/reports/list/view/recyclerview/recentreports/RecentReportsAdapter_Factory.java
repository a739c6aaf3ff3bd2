/*
 * Builds RecentReportsAdapter objects around a RecentReportItemCallback taken from a provider.
 * Each get() resolves the provider and passes the callback to the adapter's constructor through
 * newInstance.
 */
package com.nordetia.android.legacy.reports.list.view.recyclerview.recentreports;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentReportsAdapter_Factory implements Factory<RecentReportsAdapter> {
  /**
   * Source of the diff callback handed to each new adapter; its binding decides whether adapters
   * share one callback object.
   */
  private final Provider<RecentReportItemCallback> diffCallbackProvider;

  public RecentReportsAdapter_Factory(Provider<RecentReportItemCallback> diffCallbackProvider) {
    this.diffCallbackProvider = diffCallbackProvider;
  }

  @Override
  public RecentReportsAdapter get() {
    return newInstance(diffCallbackProvider.get());
  }

  public static RecentReportsAdapter_Factory create(
      Provider<RecentReportItemCallback> diffCallbackProvider) {
    return new RecentReportsAdapter_Factory(diffCallbackProvider);
  }

  public static RecentReportsAdapter newInstance(RecentReportItemCallback diffCallback) {
    return new RecentReportsAdapter(diffCallback);
  }
}
