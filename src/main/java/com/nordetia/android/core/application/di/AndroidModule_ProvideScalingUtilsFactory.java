/*
 * Builds ScalingUtils from Resources through AndroidModule.provideScalingUtils. It takes a
 * Resources provider rather than the Application, so each get() first resolves Resources and only
 * then calls the module. Its ScalingUtils output is one of the three inputs that the MediaUtils
 * factory in this package takes.
 */
package com.nordetia.android.core.application.di;

import android.content.res.Resources;

import com.nordetia.android.core.photopicker.util.ScalingUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    return provideScalingUtils(module, resourcesProvider.get());
  }

  public static AndroidModule_ProvideScalingUtilsFactory create(AndroidModule module,
      Provider<Resources> resourcesProvider) {
    return new AndroidModule_ProvideScalingUtilsFactory(module, resourcesProvider);
  }

  public static ScalingUtils provideScalingUtils(AndroidModule instance, Resources resources) {
    // Rejects a null ScalingUtils from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScalingUtils(resources));
  }
}
