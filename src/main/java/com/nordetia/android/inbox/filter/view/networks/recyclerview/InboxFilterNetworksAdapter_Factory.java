/*
 * Builds an InboxFilterNetworksAdapter for Dagger from an item callback and a LayoutInflater. Each
 * get() resolves both providers afresh and passes the results to newInstance, which calls the
 * adapter's constructor.
 */
package com.nordetia.android.inbox.filter.view.networks.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxFilterNetworksAdapter_Factory implements Factory<InboxFilterNetworksAdapter> {
  private final Provider<InboxFilterNetworksItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public InboxFilterNetworksAdapter_Factory(
      Provider<InboxFilterNetworksItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public InboxFilterNetworksAdapter get() {
    return newInstance(itemCallbackProvider.get(), inflaterProvider.get());
  }

  public static InboxFilterNetworksAdapter_Factory create(
      Provider<InboxFilterNetworksItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new InboxFilterNetworksAdapter_Factory(itemCallbackProvider, inflaterProvider);
  }

  /**
   * Can also be called directly with values that are already resolved, bypassing the providers.
   * The argument order matches the adapter constructor: callback first, then inflater.
   */
  public static InboxFilterNetworksAdapter newInstance(InboxFilterNetworksItemCallback itemCallback,
      LayoutInflater inflater) {
    return new InboxFilterNetworksAdapter(itemCallback, inflater);
  }
}
