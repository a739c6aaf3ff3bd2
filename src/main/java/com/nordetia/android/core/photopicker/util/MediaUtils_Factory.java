/*
 * Dagger factory for MediaUtils, which needs an Android Context, a ContentResolver and a
 * ScalingUtils. The three providers are stored at construction. Each get call pulls one value from
 * each provider and passes them to newInstance, which constructs a new MediaUtils.
 */
package com.nordetia.android.core.photopicker.util;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaUtils_Factory implements Factory<MediaUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<ScalingUtils> scalingUtilsProvider;

  public MediaUtils_Factory(Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<ScalingUtils> scalingUtilsProvider) {
    this.contextProvider = contextProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.scalingUtilsProvider = scalingUtilsProvider;
  }

  @Override
  public MediaUtils get() {
    // Arguments follow the constructor's order (context, content resolver, scaling utils), and the
    // providers are queried in that order on every call.
    return newInstance(contextProvider.get(), contentResolverProvider.get(), scalingUtilsProvider.get());
  }

  public static MediaUtils_Factory create(Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<ScalingUtils> scalingUtilsProvider) {
    return new MediaUtils_Factory(contextProvider, contentResolverProvider, scalingUtilsProvider);
  }

  public static MediaUtils newInstance(Context context, ContentResolver contentResolver,
      ScalingUtils scalingUtils) {
    return new MediaUtils(context, contentResolver, scalingUtils);
  }
}
