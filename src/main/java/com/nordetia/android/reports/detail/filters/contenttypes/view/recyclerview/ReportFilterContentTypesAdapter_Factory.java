/*
 * Builds content-types adapters from a layout inflater and an item callback. Both providers are
 * kept, and get() asks each for a value at call time. It then passes them to newInstance, which
 * calls the adapter constructor directly. Each get() call therefore yields a new adapter, even if
 * a provider hands back an object it has already returned.
 */
package com.nordetia.android.reports.detail.filters.contenttypes.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterContentTypesAdapter_Factory
    implements Factory<ReportFilterContentTypesAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ReportFilterContentTypeItemCallback> itemCallbackProvider;

  public ReportFilterContentTypesAdapter_Factory(
      Provider<LayoutInflater> inflaterProvider,
      Provider<ReportFilterContentTypeItemCallback> itemCallbackProvider) {
    this.inflaterProvider = inflaterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReportFilterContentTypesAdapter get() {
    // Argument order, inflater then callback, must match the adapter constructor; swapping it
    // breaks compilation because the types differ.
    return newInstance(inflaterProvider.get(), itemCallbackProvider.get());
  }

  public static ReportFilterContentTypesAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider,
      Provider<ReportFilterContentTypeItemCallback> itemCallbackProvider) {
    return new ReportFilterContentTypesAdapter_Factory(inflaterProvider, itemCallbackProvider);
  }

  /**
   * Lets callers build an adapter from values they already hold, with no providers involved.
   */
  public static ReportFilterContentTypesAdapter newInstance(
      LayoutInflater inflater, ReportFilterContentTypeItemCallback itemCallback) {
    return new ReportFilterContentTypesAdapter(inflater, itemCallback);
  }
}
