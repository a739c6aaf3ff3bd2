/*
 * Dagger factory for ScalingUtils, built from Android Resources: get fetches Resources from the
 * stored provider and hands them to newInstance, which creates a new ScalingUtils each time.
 */
package com.nordetia.android.core.photopicker.util;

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
    return newInstance(resourcesProvider.get());
  }

  public static ScalingUtils_Factory create(Provider<Resources> resourcesProvider) {
    return new ScalingUtils_Factory(resourcesProvider);
  }

  public static ScalingUtils newInstance(Resources resources) {
    return new ScalingUtils(resources);
  }
}
