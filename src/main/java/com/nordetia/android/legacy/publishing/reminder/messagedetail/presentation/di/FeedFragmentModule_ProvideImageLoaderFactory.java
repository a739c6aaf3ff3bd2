/*
 * Supplies an ImageLoader to Dagger by asking the FeedFragmentModule on every get() call, with no
 * caching in this factory. The static helper lets generated components call the module method
 * directly without building a factory object.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.di;

import com.nordetia.android.legacy.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedFragmentModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final FeedFragmentModule module;

  public FeedFragmentModule_ProvideImageLoaderFactory(FeedFragmentModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(module);
  }

  public static FeedFragmentModule_ProvideImageLoaderFactory create(FeedFragmentModule module) {
    return new FeedFragmentModule_ProvideImageLoaderFactory(module);
  }

  public static ImageLoader provideImageLoader(FeedFragmentModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null ImageLoader
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader());
  }
}
