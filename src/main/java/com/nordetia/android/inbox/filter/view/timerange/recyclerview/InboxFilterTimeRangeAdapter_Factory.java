/*
 * Creates InboxFilterTimeRangeAdapter instances for Dagger. Each get() fetches an item callback
 * and a layout inflater from the two stored providers and passes them, in that order, to the
 * adapter constructor through newInstance.
 */
package com.nordetia.android.inbox.filter.view.timerange.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxFilterTimeRangeAdapter_Factory implements Factory<InboxFilterTimeRangeAdapter> {
  private final Provider<InboxFilterTimeRangeItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public InboxFilterTimeRangeAdapter_Factory(Provider<InboxFilterTimeRangeItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public InboxFilterTimeRangeAdapter get() {
    // Every get() builds a new adapter; the callback and inflater may or may not be shared between
    // adapters, depending on how their providers are scoped.
    return newInstance(itemCallbackProvider.get(), inflaterProvider.get());
  }

  public static InboxFilterTimeRangeAdapter_Factory create(
      Provider<InboxFilterTimeRangeItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new InboxFilterTimeRangeAdapter_Factory(itemCallbackProvider, inflaterProvider);
  }

  public static InboxFilterTimeRangeAdapter newInstance(
      InboxFilterTimeRangeItemCallback itemCallback, LayoutInflater inflater) {
    return new InboxFilterTimeRangeAdapter(itemCallback, inflater);
  }
}
