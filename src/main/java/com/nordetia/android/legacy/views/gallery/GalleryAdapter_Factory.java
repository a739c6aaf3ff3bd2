/*
 * A Dagger factory that builds a GalleryAdapter from an image loader provider and a diff callback
 * provider, both supplied when the factory is created.
 */
package com.nordetia.android.legacy.views.gallery;

import com.nordetia.android.legacy.util.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryAdapter_Factory implements Factory<GalleryAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GalleryItemDiffCallback> galleryItemDiffCallbackProvider;

  public GalleryAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GalleryItemDiffCallback> galleryItemDiffCallbackProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.galleryItemDiffCallbackProvider = galleryItemDiffCallbackProvider;
  }

  @Override
  public GalleryAdapter get() {
    // Each get() asks both providers again and constructs a new adapter, so this factory does no
    // caching itself.
    return newInstance(imageLoaderProvider.get(), galleryItemDiffCallbackProvider.get());
  }

  public static GalleryAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<GalleryItemDiffCallback> galleryItemDiffCallbackProvider) {
    return new GalleryAdapter_Factory(imageLoaderProvider, galleryItemDiffCallbackProvider);
  }

  // Lets callers that already hold both dependencies build an adapter without going through
  // providers.
  public static GalleryAdapter newInstance(ImageLoader imageLoader,
      GalleryItemDiffCallback galleryItemDiffCallback) {
    return new GalleryAdapter(imageLoader, galleryItemDiffCallback);
  }
}
