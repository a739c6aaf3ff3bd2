/*
 * Supplies a new ImageLoader from UtilActivityModule on each get; the factory takes no
 * dependencies, so one shared instance of it serves every caller.
 */
package com.nordetia.android.legacy.util.di;

import com.nordetia.android.legacy.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilActivityModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  @Override
  public ImageLoader get() {
    return provideImageLoader();
  }

  public static UtilActivityModule_ProvideImageLoaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageLoader provideImageLoader() {
    return Preconditions.checkNotNullFromProvides(UtilActivityModule.INSTANCE.provideImageLoader());
  }

  // The holder class is loaded on the first create call, which builds the single factory lazily.
  private static final class InstanceHolder {
    private static final UtilActivityModule_ProvideImageLoaderFactory INSTANCE = new UtilActivityModule_ProvideImageLoaderFactory();
  }
}
