/*
 * Builds ListFilterDigestAdapter instances from an item callback and a LayoutInflater, each pulled
 * from its own Provider.
 */
package com.nordetia.android.findcontent.list.filter.general.digest.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterDigestAdapter_Factory implements Factory<ListFilterDigestAdapter> {
  private final Provider<ListFilterDigestItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public ListFilterDigestAdapter_Factory(
      Provider<ListFilterDigestItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public ListFilterDigestAdapter get() {
    // Both providers are queried on every call, and a new adapter is constructed each time, so two
    // calls yield two distinct adapters.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static ListFilterDigestAdapter_Factory create(
      Provider<ListFilterDigestItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new ListFilterDigestAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  /**
   * Lets code that already holds the callback and inflater build an adapter without going through
   * providers; get() delegates here.
   */
  public static ListFilterDigestAdapter newInstance(ListFilterDigestItemCallback itemCallback,
      LayoutInflater inflator) {
    return new ListFilterDigestAdapter(itemCallback, inflator);
  }
}
