/*
 * Yields a ScalingUtils built from Android Resources rather than from the Application. get() pulls
 * Resources from its provider and passes them through the static provideScalingUtils to
 * AndroidModule.provideScalingUtils. The same ScalingUtils type is one of the inputs of the
 * MediaUtils factory.
 */
package com.nordetia.android.application;

import android.content.res.Resources;

import com.nordetia.mediapicker.util.ScalingUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideScalingUtilsFactory implements Factory<ScalingUtils> {
  private final AndroidModule module;

  private final Provider<Resources> resourcesProvider;

  public AndroidModule_ProvideScalingUtilsFactory(AndroidModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ScalingUtils get() {
    // Resources are fetched again on each call, and nothing is cached.
    return provideScalingUtils(module, resourcesProvider.get());
  }

  public static AndroidModule_ProvideScalingUtilsFactory create(AndroidModule module,
      Provider<Resources> resourcesProvider) {
    return new AndroidModule_ProvideScalingUtilsFactory(module, resourcesProvider);
  }

  public static ScalingUtils provideScalingUtils(AndroidModule instance, Resources resources) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideScalingUtils(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
