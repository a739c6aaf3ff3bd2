/*
 * Constructs TagSelectionAdapter from a LayoutInflater and a TagSelectionItemCallback. Both are
 * held as providers and resolved only when get() is called.
 */
package com.nordetia.android.tagging.v2.selectable.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagSelectionAdapter_Factory implements Factory<TagSelectionAdapter> {
  private final Provider<LayoutInflater> inflatorProvider;

  private final Provider<TagSelectionItemCallback> itemCallbackProvider;

  public TagSelectionAdapter_Factory(Provider<LayoutInflater> inflatorProvider,
      Provider<TagSelectionItemCallback> itemCallbackProvider) {
    this.inflatorProvider = inflatorProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  /**
   * Each call asks both providers again, so two adapters share an inflater or callback only if
   * those providers return the same object.
   */
  @Override
  public TagSelectionAdapter get() {
    return newInstance(inflatorProvider.get(), itemCallbackProvider.get());
  }

  public static TagSelectionAdapter_Factory create(Provider<LayoutInflater> inflatorProvider,
      Provider<TagSelectionItemCallback> itemCallbackProvider) {
    return new TagSelectionAdapter_Factory(inflatorProvider, itemCallbackProvider);
  }

  /**
   * The order is inflater, then callback, matching the constructor.
   */
  public static TagSelectionAdapter newInstance(LayoutInflater inflator,
      TagSelectionItemCallback itemCallback) {
    return new TagSelectionAdapter(inflator, itemCallback);
  }
}
