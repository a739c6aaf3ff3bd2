/*
 * Builds the social-networks list adapter from a layout inflater and an item callback. The factory
 * stores both providers and asks them for values only when get() runs.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterSocialNetworksAdapter_Factory
    implements Factory<ReportFilterSocialNetworksAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ReportFilterSocialNetworkItemCallback> itemCallbackProvider;

  public ReportFilterSocialNetworksAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<ReportFilterSocialNetworkItemCallback> itemCallbackProvider) {
    this.inflaterProvider = inflaterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReportFilterSocialNetworksAdapter get() {
    // Both providers are queried again on every call, so each new adapter receives whatever
    // inflater and callback those bindings return at that moment.
    return newInstance(inflaterProvider.get(), itemCallbackProvider.get());
  }

  public static ReportFilterSocialNetworksAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider,
      Provider<ReportFilterSocialNetworkItemCallback> itemCallbackProvider) {
    return new ReportFilterSocialNetworksAdapter_Factory(inflaterProvider, itemCallbackProvider);
  }

  /**
   * Lets callers build an adapter from values they already hold, skipping the providers; get()
   * delegates here so both paths construct it identically.
   */
  public static ReportFilterSocialNetworksAdapter newInstance(LayoutInflater inflater,
      ReportFilterSocialNetworkItemCallback itemCallback) {
    return new ReportFilterSocialNetworksAdapter(inflater, itemCallback);
  }
}
