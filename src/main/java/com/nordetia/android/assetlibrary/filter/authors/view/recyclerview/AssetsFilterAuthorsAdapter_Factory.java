package com.nordetia.android.assetlibrary.filter.authors.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the authors adapter from a layout inflater and the item callback.
 */
public final class AssetsFilterAuthorsAdapter_Factory implements Factory<AssetsFilterAuthorsAdapter> {
  private final Provider<LayoutInflater> inflatorProvider;

  private final Provider<AssetsFilterAuthorItemCallback> itemCallbackProvider;

  public AssetsFilterAuthorsAdapter_Factory(Provider<LayoutInflater> inflatorProvider,
      Provider<AssetsFilterAuthorItemCallback> itemCallbackProvider) {
    this.inflatorProvider = inflatorProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public AssetsFilterAuthorsAdapter get() {
    // Both providers are resolved again on every call, so each adapter gets whatever instances
    // their bindings hand out.
    return newInstance(inflatorProvider.get(), itemCallbackProvider.get());
  }

  public static AssetsFilterAuthorsAdapter_Factory create(
      Provider<LayoutInflater> inflatorProvider,
      Provider<AssetsFilterAuthorItemCallback> itemCallbackProvider) {
    return new AssetsFilterAuthorsAdapter_Factory(inflatorProvider, itemCallbackProvider);
  }

  /**
   * Argument order is inflater first, then callback, matching the adapter constructor.
   */
  public static AssetsFilterAuthorsAdapter newInstance(LayoutInflater inflator,
      AssetsFilterAuthorItemCallback itemCallback) {
    return new AssetsFilterAuthorsAdapter(inflator, itemCallback);
  }
}
