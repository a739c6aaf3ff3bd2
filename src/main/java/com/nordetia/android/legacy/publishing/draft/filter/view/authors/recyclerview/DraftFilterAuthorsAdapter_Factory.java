/*
 * Builds DraftFilterAuthorsAdapter objects for Dagger. get resolves a
 * DraftFilterAuthorItemCallback from the stored provider and hands it to newInstance, which calls
 * the adapter constructor; create only wraps the provider.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.authors.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftFilterAuthorsAdapter_Factory implements Factory<DraftFilterAuthorsAdapter> {
  private final Provider<DraftFilterAuthorItemCallback> itemCallbackProvider;

  public DraftFilterAuthorsAdapter_Factory(
      Provider<DraftFilterAuthorItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public DraftFilterAuthorsAdapter get() {
    // The provider is asked on every call, so whether adapters share one callback depends on how
    // that provider is scoped.
    return newInstance(itemCallbackProvider.get());
  }

  public static DraftFilterAuthorsAdapter_Factory create(
      Provider<DraftFilterAuthorItemCallback> itemCallbackProvider) {
    return new DraftFilterAuthorsAdapter_Factory(itemCallbackProvider);
  }

  public static DraftFilterAuthorsAdapter newInstance(DraftFilterAuthorItemCallback itemCallback) {
    return new DraftFilterAuthorsAdapter(itemCallback);
  }
}
