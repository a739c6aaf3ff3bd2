/*
 * Creates InboxFilterSortByAdapter objects, each wrapping an item callback taken from the stored
 * provider. get asks the provider for a callback and hands it to newInstance, which only calls the
 * adapter constructor. create wraps the given provider in a new factory.
 */
package com.nordetia.android.legacy.inbox.filter.view.sort.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxFilterSortByAdapter_Factory implements Factory<InboxFilterSortByAdapter> {
  private final Provider<InboxFilterSortByItemCallback> itemCallbackProvider;

  public InboxFilterSortByAdapter_Factory(
      Provider<InboxFilterSortByItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public InboxFilterSortByAdapter get() {
    // The provider is queried on every get, so whether adapters share one callback depends on that
    // provider's binding.
    return newInstance(itemCallbackProvider.get());
  }

  public static InboxFilterSortByAdapter_Factory create(
      Provider<InboxFilterSortByItemCallback> itemCallbackProvider) {
    return new InboxFilterSortByAdapter_Factory(itemCallbackProvider);
  }

  public static InboxFilterSortByAdapter newInstance(InboxFilterSortByItemCallback itemCallback) {
    return new InboxFilterSortByAdapter(itemCallback);
  }
}
