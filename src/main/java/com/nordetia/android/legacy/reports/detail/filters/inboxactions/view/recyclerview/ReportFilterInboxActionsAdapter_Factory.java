/*
 * Supplies ReportFilterInboxActionsAdapter to Dagger. get takes an item callback from the stored
 * provider and passes it to newInstance, which calls the adapter's one-argument constructor.
 */
package com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterInboxActionsAdapter_Factory implements Factory<ReportFilterInboxActionsAdapter> {
  private final Provider<ReportFilterInboxActionsItemCallback> itemCallbackProvider;

  public ReportFilterInboxActionsAdapter_Factory(
      Provider<ReportFilterInboxActionsItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReportFilterInboxActionsAdapter get() {
    // The callback is fetched on every get call, so the provider's own binding decides whether
    // adapters share one callback.
    return newInstance(itemCallbackProvider.get());
  }

  public static ReportFilterInboxActionsAdapter_Factory create(
      Provider<ReportFilterInboxActionsItemCallback> itemCallbackProvider) {
    return new ReportFilterInboxActionsAdapter_Factory(itemCallbackProvider);
  }

  public static ReportFilterInboxActionsAdapter newInstance(
      ReportFilterInboxActionsItemCallback itemCallback) {
    return new ReportFilterInboxActionsAdapter(itemCallback);
  }
}
