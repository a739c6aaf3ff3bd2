/*
 * Sets a FullScreenImageActivity's pager adapter and image loader factory from two stored
 * providers. injectMembers fetches one value per provider and passes it to a static setter that
 * assigns the field directly; either setter can also be used alone.
 */
package com.nordetia.android.legacy.fulllscreenviews;

import com.nordetia.android.legacy.common.adapters.ImagePagerAdapter;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenImageActivity_MembersInjector implements MembersInjector<FullScreenImageActivity> {
  /**
   * Held as a Provider, so each injectMembers call asks for the adapter anew; whether activities
   * share one depends on its binding.
   */
  private final Provider<ImagePagerAdapter> adapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  public FullScreenImageActivity_MembersInjector(Provider<ImagePagerAdapter> adapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.adapterProvider = adapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  public static MembersInjector<FullScreenImageActivity> create(
      Provider<ImagePagerAdapter> adapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new FullScreenImageActivity_MembersInjector(adapterProvider, imageLoaderFactoryProvider);
  }

  @Override
  public void injectMembers(FullScreenImageActivity instance) {
    // Adapter first: if adapterProvider.get() throws, neither field is changed.
    injectAdapter(instance, adapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  public static void injectAdapter(FullScreenImageActivity instance, ImagePagerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoaderFactory(FullScreenImageActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}
