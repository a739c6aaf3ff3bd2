/*
 * Builds a ScrollableMediaAdapter through FeedFragmentModule, giving it an ImageLoader pulled from
 * a Provider at request time. get() resolves the ImageLoader first and then passes it to the
 * static helper. That helper calls the module and rejects a null result.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.di;

import com.nordetia.android.legacy.util.ImageLoader;
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedFragmentModule_ProvideScrollableMediaAdapterFactory implements Factory<ScrollableMediaAdapter> {
  private final FeedFragmentModule module;

  /**
   * Kept as a Provider, not a resolved value, so the ImageLoader is fetched inside each get() call
   * and not when this factory is constructed.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public FeedFragmentModule_ProvideScrollableMediaAdapterFactory(FeedFragmentModule module,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ScrollableMediaAdapter get() {
    return provideScrollableMediaAdapter(module, imageLoaderProvider.get());
  }

  public static FeedFragmentModule_ProvideScrollableMediaAdapterFactory create(
      FeedFragmentModule module, Provider<ImageLoader> imageLoaderProvider) {
    return new FeedFragmentModule_ProvideScrollableMediaAdapterFactory(module, imageLoaderProvider);
  }

  public static ScrollableMediaAdapter provideScrollableMediaAdapter(FeedFragmentModule instance,
      ImageLoader imageLoader) {
    // This throws on a null adapter from the module, the same check the ImageLoader factory
    // applies to its own result.
    return Preconditions.checkNotNullFromProvides(instance.provideScrollableMediaAdapter(imageLoader));
  }
}
