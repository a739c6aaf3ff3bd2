/*
 * Builds ReportFilterPublishedStatusAdapter objects, each constructed with an item callback taken
 * from the stored provider at the moment get() runs.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterPublishedStatusAdapter_Factory implements Factory<ReportFilterPublishedStatusAdapter> {
  private final Provider<ReportFilterPublishedStatusItemCallback> itemCallbackProvider;

  public ReportFilterPublishedStatusAdapter_Factory(
      Provider<ReportFilterPublishedStatusItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReportFilterPublishedStatusAdapter get() {
    // The callback provider is queried on every get(), so two adapters share a callback only if
    // that provider returns the same one.
    return newInstance(itemCallbackProvider.get());
  }

  public static ReportFilterPublishedStatusAdapter_Factory create(
      Provider<ReportFilterPublishedStatusItemCallback> itemCallbackProvider) {
    return new ReportFilterPublishedStatusAdapter_Factory(itemCallbackProvider);
  }

  /**
   * Lets a caller that already holds a callback skip the provider.
   */
  public static ReportFilterPublishedStatusAdapter newInstance(
      ReportFilterPublishedStatusItemCallback itemCallback) {
    return new ReportFilterPublishedStatusAdapter(itemCallback);
  }
}
