/*
 * Builds InboxFilterSortByAdapter instances for Dagger. On every call, get() resolves an item
 * callback and a layout inflater from its two providers and passes them to the adapter's
 * constructor, so each call yields a new adapter.
 */
package com.nordetia.android.inbox.filter.view.sort.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxFilterSortByAdapter_Factory implements Factory<InboxFilterSortByAdapter> {
  private final Provider<InboxFilterSortByItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public InboxFilterSortByAdapter_Factory(
      Provider<InboxFilterSortByItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public InboxFilterSortByAdapter get() {
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static InboxFilterSortByAdapter_Factory create(
      Provider<InboxFilterSortByItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new InboxFilterSortByAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  /**
   * Takes the callback before the inflater, matching the adapter constructor. The tags adapter's
   * factory uses the opposite order, so the two cannot be swapped for each other.
   */
  public static InboxFilterSortByAdapter newInstance(
      InboxFilterSortByItemCallback itemCallback, LayoutInflater inflater) {
    return new InboxFilterSortByAdapter(itemCallback, inflater);
  }
}
