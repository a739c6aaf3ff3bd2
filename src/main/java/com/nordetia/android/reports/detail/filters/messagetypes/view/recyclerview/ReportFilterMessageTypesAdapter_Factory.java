/*
 * Builds ReportFilterMessageTypesAdapter objects from a layout inflater and a message-type item
 * callback. The factory keeps two providers and on each get asks both for a value and passes them
 * to newInstance, which calls the adapter constructor. Callers that already hold both values can
 * call newInstance directly.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterMessageTypesAdapter_Factory implements Factory<ReportFilterMessageTypesAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ReportFilterMessageTypeItemCallback> itemCallbackProvider;

  public ReportFilterMessageTypesAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<ReportFilterMessageTypeItemCallback> itemCallbackProvider) {
    this.inflaterProvider = inflaterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReportFilterMessageTypesAdapter get() {
    // The inflater is fetched before the item callback, matching the constructor's argument order.
    return newInstance(inflaterProvider.get(), itemCallbackProvider.get());
  }

  public static ReportFilterMessageTypesAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider,
      Provider<ReportFilterMessageTypeItemCallback> itemCallbackProvider) {
    return new ReportFilterMessageTypesAdapter_Factory(inflaterProvider, itemCallbackProvider);
  }

  public static ReportFilterMessageTypesAdapter newInstance(LayoutInflater inflater,
      ReportFilterMessageTypeItemCallback itemCallback) {
    return new ReportFilterMessageTypesAdapter(inflater, itemCallback);
  }
}
