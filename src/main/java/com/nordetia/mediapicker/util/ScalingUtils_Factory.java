/*
 * Produces ScalingUtils from a Resources instance obtained from its provider each time get is
 * called. newInstance performs the construction, and create builds this factory.
 */
package com.nordetia.mediapicker.util;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScalingUtils_Factory implements Factory<ScalingUtils> {
  private final Provider<Resources> resourcesProvider;

  public ScalingUtils_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ScalingUtils get() {
    // No instance is cached here, so every call resolves Resources again.
    return newInstance(resourcesProvider.get());
  }

  public static ScalingUtils_Factory create(Provider<Resources> resourcesProvider) {
    return new ScalingUtils_Factory(resourcesProvider);
  }

  public static ScalingUtils newInstance(Resources resources) {
    return new ScalingUtils(resources);
  }
}
