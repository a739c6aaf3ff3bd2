/*
 * Injects the imageLoaderFactory field of an AssetLibraryFragment. It has the same shape as the
 * activity injector: one provider, one static setter and one lookup per injectMembers call.
 */
package com.nordetia.android.legacy.assetlibrary.view;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetLibraryFragment_MembersInjector implements MembersInjector<AssetLibraryFragment> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  public AssetLibraryFragment_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  public static MembersInjector<AssetLibraryFragment> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new AssetLibraryFragment_MembersInjector(imageLoaderFactoryProvider);
  }

  @Override
  public void injectMembers(AssetLibraryFragment instance) {
    // The provider is asked again on each call, so whether fragments share one factory depends on
    // how ImageLoaderFactory is bound.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  public static void injectImageLoaderFactory(AssetLibraryFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}
