/*
 * Supplies the transition image key string from Resources, through the module's own static method
 * rather than the companion object's. Each get reads the Resources provider and calls
 * provideTransitionImageKey, which checks the result for null.
 */
package com.nordetia.android.fulllscreenviews.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullScreenImageViewModalModule_ProvideTransitionImageKeyFactory implements Factory<String> {
  private final Provider<Resources> resourcesProvider;

  public FullScreenImageViewModalModule_ProvideTransitionImageKeyFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {
    return provideTransitionImageKey(resourcesProvider.get());
  }

  /**
   * Unlike the factories with no inputs, this creates a new instance per call, because each one is
   * bound to its Resources provider.
   */
  public static FullScreenImageViewModalModule_ProvideTransitionImageKeyFactory create(
      Provider<Resources> resourcesProvider) {
    return new FullScreenImageViewModalModule_ProvideTransitionImageKeyFactory(resourcesProvider);
  }

  /**
   * A null key becomes a NullPointerException here, so callers on this path never receive a null
   * key.
   */
  public static String provideTransitionImageKey(Resources resources) {
    return Preconditions.checkNotNull(FullScreenImageViewModalModule.provideTransitionImageKey(resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
