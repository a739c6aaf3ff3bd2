/*
 * Dagger factory that builds a ReportFilterPostTypesAdapter from a
 * ReportFilterPostTypeItemCallback. create wraps the callback provider. Each get takes one
 * callback from that provider and passes it to newInstance, which calls the adapter constructor,
 * so every get returns a separate adapter.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterPostTypesAdapter_Factory implements Factory<ReportFilterPostTypesAdapter> {
  private final Provider<ReportFilterPostTypeItemCallback> itemCallbackProvider;

  public ReportFilterPostTypesAdapter_Factory(
      Provider<ReportFilterPostTypeItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReportFilterPostTypesAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ReportFilterPostTypesAdapter_Factory create(
      Provider<ReportFilterPostTypeItemCallback> itemCallbackProvider) {
    return new ReportFilterPostTypesAdapter_Factory(itemCallbackProvider);
  }

  /**
   * Lets a caller that already holds a callback build the adapter without going through a
   * provider.
   */
  public static ReportFilterPostTypesAdapter newInstance(
      ReportFilterPostTypeItemCallback itemCallback) {
    return new ReportFilterPostTypesAdapter(itemCallback);
  }
}
