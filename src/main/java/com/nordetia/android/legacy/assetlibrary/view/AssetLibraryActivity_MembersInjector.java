/*
 * Injects the imageLoaderFactory field of an AssetLibraryActivity. injectMembers takes one value
 * from the held provider and passes it to the static setter, which assigns the field directly.
 */
package com.nordetia.android.legacy.assetlibrary.view;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetLibraryActivity_MembersInjector implements MembersInjector<AssetLibraryActivity> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  public AssetLibraryActivity_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  public static MembersInjector<AssetLibraryActivity> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new AssetLibraryActivity_MembersInjector(imageLoaderFactoryProvider);
  }

  @Override
  public void injectMembers(AssetLibraryActivity instance) {
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  public static void injectImageLoaderFactory(AssetLibraryActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    // The field is written without checks, so it must stay non-private and reachable from this
    // package for this assignment to compile.
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}
