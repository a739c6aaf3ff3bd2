/*
 * Builds InboxFilterTimeRangeAdapter objects for Dagger. get() pulls a fresh
 * InboxFilterTimeRangeItemCallback from the stored provider on each call and hands it to
 * newInstance, which calls the adapter constructor directly.
 */
package com.nordetia.android.legacy.inbox.filter.view.timerange.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxFilterTimeRangeAdapter_Factory implements Factory<InboxFilterTimeRangeAdapter> {
  private final Provider<InboxFilterTimeRangeItemCallback> itemCallbackProvider;

  public InboxFilterTimeRangeAdapter_Factory(
      Provider<InboxFilterTimeRangeItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public InboxFilterTimeRangeAdapter get() {
    // The provider is asked again on every call, so the callback binding's scoping decides whether
    // adapters share one callback.
    return newInstance(itemCallbackProvider.get());
  }

  public static InboxFilterTimeRangeAdapter_Factory create(
      Provider<InboxFilterTimeRangeItemCallback> itemCallbackProvider) {
    return new InboxFilterTimeRangeAdapter_Factory(itemCallbackProvider);
  }

  public static InboxFilterTimeRangeAdapter newInstance(
      InboxFilterTimeRangeItemCallback itemCallback) {
    return new InboxFilterTimeRangeAdapter(itemCallback);
  }
}
