/*
 * Builds the sort filter list adapter around an item callback taken from a provider. get()
 * resolves the provider on every call. newInstance accepts a callback the caller already holds, so
 * that path skips the provider entirely.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterSortAdapter_Factory implements Factory<ReportFilterSortAdapter> {
  private final Provider<ReportFilterSortItemCallback> itemCallbackProvider;

  public ReportFilterSortAdapter_Factory(Provider<ReportFilterSortItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReportFilterSortAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ReportFilterSortAdapter_Factory create(
      Provider<ReportFilterSortItemCallback> itemCallbackProvider) {
    return new ReportFilterSortAdapter_Factory(itemCallbackProvider);
  }

  public static ReportFilterSortAdapter newInstance(ReportFilterSortItemCallback itemCallback) {
    return new ReportFilterSortAdapter(itemCallback);
  }
}
