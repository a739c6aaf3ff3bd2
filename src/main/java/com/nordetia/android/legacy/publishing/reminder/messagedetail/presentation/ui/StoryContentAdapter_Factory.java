/*
 * Builds StoryContentAdapter instances for Dagger, pulling one ImageLoader from the stored
 * Provider on every get() and passing it to the adapter's constructor. newInstance offers the same
 * construction for callers that already hold an ImageLoader.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui;

import com.nordetia.android.legacy.util.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryContentAdapter_Factory implements Factory<StoryContentAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public StoryContentAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public StoryContentAdapter get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static StoryContentAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new StoryContentAdapter_Factory(imageLoaderProvider);
  }

  public static StoryContentAdapter newInstance(ImageLoader imageLoader) {
    return new StoryContentAdapter(imageLoader);
  }
}
