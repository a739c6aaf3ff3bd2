/*
 * Produces SubListFilterDigestAdapter objects for Dagger. It takes a
 * SubListFilterDigestItemCallback from the stored provider and passes it to the adapter
 * constructor through newInstance.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubListFilterDigestAdapter_Factory implements Factory<SubListFilterDigestAdapter> {
  private final Provider<SubListFilterDigestItemCallback> itemCallbackProvider;

  public SubListFilterDigestAdapter_Factory(
      Provider<SubListFilterDigestItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public SubListFilterDigestAdapter get() {
    // The callback provider is asked on every get, so each adapter receives whatever callback the
    // provider yields at that time, either fresh or shared according to its scoping.
    return newInstance(itemCallbackProvider.get());
  }

  public static SubListFilterDigestAdapter_Factory create(
      Provider<SubListFilterDigestItemCallback> itemCallbackProvider) {
    return new SubListFilterDigestAdapter_Factory(itemCallbackProvider);
  }

  public static SubListFilterDigestAdapter newInstance(
      SubListFilterDigestItemCallback itemCallback) {
    return new SubListFilterDigestAdapter(itemCallback);
  }
}
