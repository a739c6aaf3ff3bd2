/*
 * Builds DraftFilterAuthorsAdapter objects for Dagger from an item callback and a LayoutInflater,
 * each taken from its provider when get() runs.
 */
package com.nordetia.android.publishing.draft.filter.view.authors.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftFilterAuthorsAdapter_Factory implements Factory<DraftFilterAuthorsAdapter> {
  private final Provider<DraftFilterAuthorItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public DraftFilterAuthorsAdapter_Factory(Provider<DraftFilterAuthorItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public DraftFilterAuthorsAdapter get() {
    // Both providers are queried on every get(), so each adapter receives whatever they return at
    // that moment.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static DraftFilterAuthorsAdapter_Factory create(
      Provider<DraftFilterAuthorItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new DraftFilterAuthorsAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  /**
   * Builds an adapter straight from given values without providers, passing callback then inflater
   * in the order the adapter constructor takes them.
   */
  public static DraftFilterAuthorsAdapter newInstance(DraftFilterAuthorItemCallback itemCallback,
      LayoutInflater inflat) {
    return new DraftFilterAuthorsAdapter(itemCallback, inflat);
  }
}
