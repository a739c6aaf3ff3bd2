/*
 * Builds MediaFactory instances for Dagger. create wraps a MediaUtils provider, and each get call
 * fetches a MediaUtils from it and passes it to newInstance, which calls the MediaFactory
 * constructor directly.
 */
package com.nordetia.android.legacy.compose.media.util;

import com.nordetia.android.core.photopicker.util.MediaUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaFactory_Factory implements Factory<MediaFactory> {
  private final Provider<MediaUtils> mediaUtilsProvider;

  public MediaFactory_Factory(Provider<MediaUtils> mediaUtilsProvider) {
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  @Override
  public MediaFactory get() {
    return newInstance(mediaUtilsProvider.get());
  }

  public static MediaFactory_Factory create(Provider<MediaUtils> mediaUtilsProvider) {
    return new MediaFactory_Factory(mediaUtilsProvider);
  }

  public static MediaFactory newInstance(MediaUtils mediaUtils) {
    return new MediaFactory(mediaUtils);
  }
}
