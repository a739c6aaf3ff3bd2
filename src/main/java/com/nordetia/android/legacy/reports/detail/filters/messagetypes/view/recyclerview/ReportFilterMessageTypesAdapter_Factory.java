/*
 * Dagger factory that builds a ReportFilterMessageTypesAdapter from a
 * ReportFilterMessageTypeItemCallback. create wraps the callback provider. Each get takes one
 * callback from that provider and passes it to newInstance, which calls the adapter constructor,
 * so every get returns a separate adapter.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterMessageTypesAdapter_Factory implements Factory<ReportFilterMessageTypesAdapter> {
  private final Provider<ReportFilterMessageTypeItemCallback> itemCallbackProvider;

  public ReportFilterMessageTypesAdapter_Factory(
      Provider<ReportFilterMessageTypeItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReportFilterMessageTypesAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ReportFilterMessageTypesAdapter_Factory create(
      Provider<ReportFilterMessageTypeItemCallback> itemCallbackProvider) {
    return new ReportFilterMessageTypesAdapter_Factory(itemCallbackProvider);
  }

  /**
   * Lets a caller that already holds a callback build the adapter without going through a
   * provider.
   */
  public static ReportFilterMessageTypesAdapter newInstance(
      ReportFilterMessageTypeItemCallback itemCallback) {
    return new ReportFilterMessageTypesAdapter(itemCallback);
  }
}
