/*
 * Builds InboxFilterMessageTypesAdapter objects for Dagger. The factory holds a provider of
 * InboxFilterMessageTypeItemCallback, and each get takes one callback from it and passes it to the
 * adapter constructor through newInstance.
 */
package com.nordetia.android.legacy.inbox.filter.view.messagetype.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxFilterMessageTypesAdapter_Factory implements Factory<InboxFilterMessageTypesAdapter> {
  private final Provider<InboxFilterMessageTypeItemCallback> itemCallbackProvider;

  public InboxFilterMessageTypesAdapter_Factory(
      Provider<InboxFilterMessageTypeItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public InboxFilterMessageTypesAdapter get() {
    // A fresh adapter comes back on every call; whether the callback is new or shared is decided
    // by the provider passed to the constructor.
    return newInstance(itemCallbackProvider.get());
  }

  public static InboxFilterMessageTypesAdapter_Factory create(
      Provider<InboxFilterMessageTypeItemCallback> itemCallbackProvider) {
    return new InboxFilterMessageTypesAdapter_Factory(itemCallbackProvider);
  }

  public static InboxFilterMessageTypesAdapter newInstance(
      InboxFilterMessageTypeItemCallback itemCallback) {
    return new InboxFilterMessageTypesAdapter(itemCallback);
  }
}
