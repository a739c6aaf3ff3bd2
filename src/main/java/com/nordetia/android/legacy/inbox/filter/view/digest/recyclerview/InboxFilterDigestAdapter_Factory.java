/*
 * Creates InboxFilterDigestAdapter objects from a provider of item callbacks. get asks the
 * provider for a callback and forwards it to newInstance, which runs the adapter constructor.
 * create returns a new factory wrapping the given provider each time.
 */
package com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InboxFilterDigestAdapter_Factory implements Factory<InboxFilterDigestAdapter> {
  private final Provider<InboxFilterDigestItemCallback> itemCallbackProvider;

  public InboxFilterDigestAdapter_Factory(
      Provider<InboxFilterDigestItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public InboxFilterDigestAdapter get() {
    // A new adapter is built on every get, paired with whatever callback the provider returns
    // then.
    return newInstance(itemCallbackProvider.get());
  }

  public static InboxFilterDigestAdapter_Factory create(
      Provider<InboxFilterDigestItemCallback> itemCallbackProvider) {
    return new InboxFilterDigestAdapter_Factory(itemCallbackProvider);
  }

  // Usable directly when a callback is already at hand, bypassing the provider.
  public static InboxFilterDigestAdapter newInstance(InboxFilterDigestItemCallback itemCallback) {
    return new InboxFilterDigestAdapter(itemCallback);
  }
}
