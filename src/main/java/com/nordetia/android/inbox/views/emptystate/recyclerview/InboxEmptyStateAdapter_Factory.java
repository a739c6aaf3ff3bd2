/*
 * Dagger factory that builds an InboxEmptyStateAdapter from an injected LayoutInflater and
 * EmptyStateItemCallback. It keeps both providers from construction. On each get() it draws one
 * value from each provider and passes them to newInstance, so every call returns a new adapter.
 */
package com.nordetia.android.inbox.views.emptystate.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxEmptyStateAdapter_Factory implements Factory<InboxEmptyStateAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<EmptyStateItemCallback> itemCallbackProvider;

  public InboxEmptyStateAdapter_Factory(
      Provider<LayoutInflater> inflaterProvider,
      Provider<EmptyStateItemCallback> itemCallbackProvider) {
    this.inflaterProvider = inflaterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public InboxEmptyStateAdapter get() {
    // Nothing is cached here; whether the inflater or the callback is shared across adapters
    // depends on the providers supplied.
    return newInstance(inflaterProvider.get(), itemCallbackProvider.get());
  }

  public static InboxEmptyStateAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider,
      Provider<EmptyStateItemCallback> itemCallbackProvider) {
    return new InboxEmptyStateAdapter_Factory(inflaterProvider, itemCallbackProvider);
  }

  public static InboxEmptyStateAdapter newInstance(LayoutInflater inflater,
      EmptyStateItemCallback itemCallback) {
    return new InboxEmptyStateAdapter(inflater, itemCallback);
  }
}
