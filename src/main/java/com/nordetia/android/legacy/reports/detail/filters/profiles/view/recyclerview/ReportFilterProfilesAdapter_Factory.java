/*
 * Builds a ReportFilterProfilesAdapter from the item callback supplied by its one provider. get()
 * reads the provider and passes the callback to newInstance, which calls the adapter's
 * constructor, while create only wraps the provider.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterProfilesAdapter_Factory implements Factory<ReportFilterProfilesAdapter> {
  private final Provider<ReportFilterProfileItemCallback> itemCallbackProvider;

  public ReportFilterProfilesAdapter_Factory(
      Provider<ReportFilterProfileItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReportFilterProfilesAdapter get() {
    // Each call makes a new adapter and takes a callback from the provider again, so whether
    // adapters share a callback depends on that provider's binding.
    return newInstance(itemCallbackProvider.get());
  }

  public static ReportFilterProfilesAdapter_Factory create(
      Provider<ReportFilterProfileItemCallback> itemCallbackProvider) {
    return new ReportFilterProfilesAdapter_Factory(itemCallbackProvider);
  }

  /**
   * This lets code that already holds a callback build an adapter without a provider.
   */
  public static ReportFilterProfilesAdapter newInstance(ReportFilterProfileItemCallback itemCallback) {
    return new ReportFilterProfilesAdapter(itemCallback);
  }
}
