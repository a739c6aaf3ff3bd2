/*
 * Builds ReportFilterProfilesAdapter instances from a LayoutInflater and a
 * ReportFilterProfileItemCallback, each taken from its own provider. create() only wraps the two
 * providers. get() resolves both and hands them to newInstance, which calls the adapter
 * constructor with the inflater first and the callback second.
 */
package com.nordetia.android.reports.detail.filters.profiles.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterProfilesAdapter_Factory implements Factory<ReportFilterProfilesAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ReportFilterProfileItemCallback> itemCallbackProvider;

  public ReportFilterProfilesAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<ReportFilterProfileItemCallback> itemCallbackProvider) {
    this.inflaterProvider = inflaterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReportFilterProfilesAdapter get() {
    // Both providers are queried on each call, so every adapter receives whatever inflater and
    // callback the providers return at that moment.
    return newInstance(inflaterProvider.get(), itemCallbackProvider.get());
  }

  public static ReportFilterProfilesAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider,
      Provider<ReportFilterProfileItemCallback> itemCallbackProvider) {
    return new ReportFilterProfilesAdapter_Factory(inflaterProvider, itemCallbackProvider);
  }

  public static ReportFilterProfilesAdapter newInstance(LayoutInflater inflater,
      ReportFilterProfileItemCallback itemCallback) {
    return new ReportFilterProfilesAdapter(inflater, itemCallback);
  }
}
