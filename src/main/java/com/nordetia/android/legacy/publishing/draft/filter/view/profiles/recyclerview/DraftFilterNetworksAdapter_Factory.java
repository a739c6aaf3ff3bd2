/*
 * Builds DraftFilterNetworksAdapter objects for Dagger. get resolves a
 * DraftFilterNetworksItemCallback from the stored provider and passes it to newInstance, which
 * calls the adapter constructor; create just wraps the provider in a new factory.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.profiles.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftFilterNetworksAdapter_Factory implements Factory<DraftFilterNetworksAdapter> {
  private final Provider<DraftFilterNetworksItemCallback> itemCallbackProvider;

  public DraftFilterNetworksAdapter_Factory(
      Provider<DraftFilterNetworksItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public DraftFilterNetworksAdapter get() {
    // A fresh adapter is made on each call, fed whatever callback the provider yields at that
    // moment.
    return newInstance(itemCallbackProvider.get());
  }

  public static DraftFilterNetworksAdapter_Factory create(
      Provider<DraftFilterNetworksItemCallback> itemCallbackProvider) {
    return new DraftFilterNetworksAdapter_Factory(itemCallbackProvider);
  }

  public static DraftFilterNetworksAdapter newInstance(
      DraftFilterNetworksItemCallback itemCallback) {
    return new DraftFilterNetworksAdapter(itemCallback);
  }
}
