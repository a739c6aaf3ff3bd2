/*
 * Builds AssetsFilterTagsAdapter instances for Dagger by resolving an AssetsFilterTagItemCallback
 * from the held provider on each get call and passing it to the adapter constructor.
 */
package com.nordetia.android.legacy.assetlibrary.filter.tags.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetsFilterTagsAdapter_Factory implements Factory<AssetsFilterTagsAdapter> {
  // If this is AssetsFilterTagItemCallback_Factory, every get builds a new callback, so adapters
  // never share one.
  private final Provider<AssetsFilterTagItemCallback> itemCallbackProvider;

  public AssetsFilterTagsAdapter_Factory(Provider<AssetsFilterTagItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public AssetsFilterTagsAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static AssetsFilterTagsAdapter_Factory create(
      Provider<AssetsFilterTagItemCallback> itemCallbackProvider) {
    return new AssetsFilterTagsAdapter_Factory(itemCallbackProvider);
  }

  public static AssetsFilterTagsAdapter newInstance(AssetsFilterTagItemCallback itemCallback) {
    return new AssetsFilterTagsAdapter(itemCallback);
  }
}
