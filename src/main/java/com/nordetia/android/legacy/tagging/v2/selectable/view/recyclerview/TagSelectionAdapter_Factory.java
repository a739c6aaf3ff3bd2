/*
 * Builds TagSelectionAdapter instances for Dagger: get pulls a TagSelectionItemCallback from the
 * stored provider and hands it to newInstance, which calls the adapter constructor.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagSelectionAdapter_Factory implements Factory<TagSelectionAdapter> {
  private final Provider<TagSelectionItemCallback> itemCallbackProvider;

  public TagSelectionAdapter_Factory(Provider<TagSelectionItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public TagSelectionAdapter get() {
    // The provider is queried on every call, so each get yields a new adapter.
    return newInstance(itemCallbackProvider.get());
  }

  public static TagSelectionAdapter_Factory create(
      Provider<TagSelectionItemCallback> itemCallbackProvider) {
    return new TagSelectionAdapter_Factory(itemCallbackProvider);
  }

  public static TagSelectionAdapter newInstance(TagSelectionItemCallback itemCallback) {
    return new TagSelectionAdapter(itemCallback);
  }
}
