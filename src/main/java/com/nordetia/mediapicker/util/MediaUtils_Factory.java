/*
 * Assembles MediaUtils from a Context, a ContentResolver and a ScalingUtils, each drawn from its
 * own provider when get runs. The static newInstance lets a caller that already holds those three
 * values build MediaUtils without providers, and create wraps the public constructor.
 */
package com.nordetia.mediapicker.util;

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
    // Values are read in the order context, resolver, scaling helper, which must match the
    // MediaUtils constructor parameters.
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
