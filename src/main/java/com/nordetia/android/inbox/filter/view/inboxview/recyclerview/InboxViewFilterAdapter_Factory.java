/*
 * Builds InboxViewFilterAdapter instances for Dagger from an item-callback provider and a
 * LayoutInflater provider. get() resolves both providers and forwards the values to newInstance,
 * which calls the adapter constructor.
 */
package com.nordetia.android.inbox.filter.view.inboxview.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewFilterAdapter_Factory implements Factory<InboxViewFilterAdapter> {
  private final Provider<InboxViewFilterItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public InboxViewFilterAdapter_Factory(Provider<InboxViewFilterItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public InboxViewFilterAdapter get() {
    // Both providers are resolved on every call, so each get() constructs a separate adapter even
    // if the dependencies are shared.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static InboxViewFilterAdapter_Factory create(
      Provider<InboxViewFilterItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new InboxViewFilterAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  /**
   * Builds the adapter from ready values without any providers, for callers that already hold the
   * dependencies.
   */
  public static InboxViewFilterAdapter newInstance(InboxViewFilterItemCallback itemCallback,
      LayoutInflater inflater) {
    return new InboxViewFilterAdapter(itemCallback, inflater);
  }
}
