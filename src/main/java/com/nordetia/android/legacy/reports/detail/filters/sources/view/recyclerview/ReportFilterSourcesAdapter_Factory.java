/*
 * Builds the source filter list adapter around an item callback. get() pulls a callback from the
 * stored provider on each call and passes it to newInstance. newInstance can also be called
 * directly with a callback already in hand, which bypasses the provider.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterSourcesAdapter_Factory implements Factory<ReportFilterSourcesAdapter> {
  private final Provider<ReportFilterSourceItemCallback> itemCallbackProvider;

  public ReportFilterSourcesAdapter_Factory(
      Provider<ReportFilterSourceItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReportFilterSourcesAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ReportFilterSourcesAdapter_Factory create(
      Provider<ReportFilterSourceItemCallback> itemCallbackProvider) {
    return new ReportFilterSourcesAdapter_Factory(itemCallbackProvider);
  }

  public static ReportFilterSourcesAdapter newInstance(
      ReportFilterSourceItemCallback itemCallback) {
    return new ReportFilterSourcesAdapter(itemCallback);
  }
}
