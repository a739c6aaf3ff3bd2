/*
 * Builds SentFilterNetworkTypesAdapter objects for Dagger by taking an item callback from a
 * Provider and passing it to the adapter constructor. create wraps the provider in a new factory,
 * and get asks that provider again on every call.
 */
package com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentFilterNetworkTypesAdapter_Factory implements Factory<SentFilterNetworkTypesAdapter> {
  private final Provider<SentFilterNetworkTypeItemCallback> itemCallbackProvider;

  public SentFilterNetworkTypesAdapter_Factory(
      Provider<SentFilterNetworkTypeItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public SentFilterNetworkTypesAdapter get() {
    // Because the provider is queried on each get, whether adapters share one callback depends
    // only on how that provider is scoped.
    return newInstance(itemCallbackProvider.get());
  }

  public static SentFilterNetworkTypesAdapter_Factory create(
      Provider<SentFilterNetworkTypeItemCallback> itemCallbackProvider) {
    return new SentFilterNetworkTypesAdapter_Factory(itemCallbackProvider);
  }

  public static SentFilterNetworkTypesAdapter newInstance(
      SentFilterNetworkTypeItemCallback itemCallback) {
    return new SentFilterNetworkTypesAdapter(itemCallback);
  }
}
