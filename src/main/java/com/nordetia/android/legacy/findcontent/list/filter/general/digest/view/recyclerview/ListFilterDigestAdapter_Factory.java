/*
 * Builds ListFilterDigestAdapter objects through Dagger's Factory interface. get() pulls a
 * ListFilterDigestItemCallback from the held provider and passes it to newInstance, which calls
 * the adapter constructor directly.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterDigestAdapter_Factory implements Factory<ListFilterDigestAdapter> {
  private final Provider<ListFilterDigestItemCallback> itemCallbackProvider;

  public ListFilterDigestAdapter_Factory(
      Provider<ListFilterDigestItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ListFilterDigestAdapter get() {
    // The provider is asked on every call, so whether adapters share a callback depends on that
    // provider's scope.
    return newInstance(itemCallbackProvider.get());
  }

  public static ListFilterDigestAdapter_Factory create(
      Provider<ListFilterDigestItemCallback> itemCallbackProvider) {
    return new ListFilterDigestAdapter_Factory(itemCallbackProvider);
  }

  public static ListFilterDigestAdapter newInstance(ListFilterDigestItemCallback itemCallback) {
    return new ListFilterDigestAdapter(itemCallback);
  }
}
