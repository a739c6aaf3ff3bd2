/*
 * Supplies the transition image key string by passing Resources to the module's companion method.
 * The Resources provider is kept and queried on every get, and a null key makes
 * provideTransitionImageKey throw instead of returning.
 */
package com.nordetia.android.fulllscreenviews.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullScreenImageViewModalModule_Companion_ProvideTransitionImageKeyFactory implements Factory<String> {
  private final Provider<Resources> resourcesProvider;

  public FullScreenImageViewModalModule_Companion_ProvideTransitionImageKeyFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {
    // Fetches Resources anew on each call and computes the key again, because nothing is cached in
    // this factory.
    return provideTransitionImageKey(resourcesProvider.get());
  }

  public static FullScreenImageViewModalModule_Companion_ProvideTransitionImageKeyFactory create(
      Provider<Resources> resourcesProvider) {
    return new FullScreenImageViewModalModule_Companion_ProvideTransitionImageKeyFactory(resourcesProvider);
  }

  public static String provideTransitionImageKey(Resources resources) {
    return Preconditions.checkNotNull(FullScreenImageViewModalModule.Companion.provideTransitionImageKey(resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
