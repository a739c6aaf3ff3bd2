/*
 * Builds InboxFilterNetworksAdapter objects for Dagger. The held provider supplies an
 * InboxFilterNetworksItemCallback on each get, and newInstance passes it to the adapter
 * constructor.
 */
package com.nordetia.android.legacy.inbox.filter.view.networks.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxFilterNetworksAdapter_Factory implements Factory<InboxFilterNetworksAdapter> {
  private final Provider<InboxFilterNetworksItemCallback> itemCallbackProvider;

  public InboxFilterNetworksAdapter_Factory(
      Provider<InboxFilterNetworksItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public InboxFilterNetworksAdapter get() {
    // Each call yields a new adapter; the callback it receives may be shared if the provider is
    // scoped.
    return newInstance(itemCallbackProvider.get());
  }

  public static InboxFilterNetworksAdapter_Factory create(
      Provider<InboxFilterNetworksItemCallback> itemCallbackProvider) {
    return new InboxFilterNetworksAdapter_Factory(itemCallbackProvider);
  }

  public static InboxFilterNetworksAdapter newInstance(
      InboxFilterNetworksItemCallback itemCallback) {
    return new InboxFilterNetworksAdapter(itemCallback);
  }
}
