/*
 * Builds InboxViewFilterAdapter objects for Dagger by taking an item callback from the held
 * provider and passing it to the adapter constructor.
 */
package com.nordetia.android.legacy.inbox.filter.view.inboxview.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewFilterAdapter_Factory implements Factory<InboxViewFilterAdapter> {
  private final Provider<InboxViewFilterItemCallback> itemCallbackProvider;

  public InboxViewFilterAdapter_Factory(Provider<InboxViewFilterItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public InboxViewFilterAdapter get() {
    // The provider is asked on every get, so its scope decides whether adapters share a callback,
    // but each adapter returned here is a new object.
    return newInstance(itemCallbackProvider.get());
  }

  public static InboxViewFilterAdapter_Factory create(
      Provider<InboxViewFilterItemCallback> itemCallbackProvider) {
    return new InboxViewFilterAdapter_Factory(itemCallbackProvider);
  }

  public static InboxViewFilterAdapter newInstance(InboxViewFilterItemCallback itemCallback) {
    return new InboxViewFilterAdapter(itemCallback);
  }
}
