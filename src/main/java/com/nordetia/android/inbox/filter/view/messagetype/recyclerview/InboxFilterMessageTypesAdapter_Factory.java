/*
 * Builds InboxFilterMessageTypesAdapter instances for Dagger from an item-callback provider and a
 * LayoutInflater provider. get() resolves both providers and passes the values to newInstance,
 * which calls the adapter constructor.
 */
package com.nordetia.android.inbox.filter.view.messagetype.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxFilterMessageTypesAdapter_Factory implements Factory<InboxFilterMessageTypesAdapter> {
  private final Provider<InboxFilterMessageTypeItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public InboxFilterMessageTypesAdapter_Factory(
      Provider<InboxFilterMessageTypeItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public InboxFilterMessageTypesAdapter get() {
    // Both providers are resolved on each call, so every get() produces a distinct adapter.
    // Whether the callback and inflater are shared depends on their own bindings.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static InboxFilterMessageTypesAdapter_Factory create(
      Provider<InboxFilterMessageTypeItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new InboxFilterMessageTypesAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  /**
   * Constructs the adapter from ready values, bypassing the providers, for callers that already
   * hold an item callback and inflater.
   */
  public static InboxFilterMessageTypesAdapter newInstance(
      InboxFilterMessageTypeItemCallback itemCallback, LayoutInflater inflater) {
    return new InboxFilterMessageTypesAdapter(itemCallback, inflater);
  }
}
