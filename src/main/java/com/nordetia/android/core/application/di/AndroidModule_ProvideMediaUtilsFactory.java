/*
 * Builds MediaUtils from three inputs, the Application, a ContentResolver and a ScalingUtils, by
 * passing them to AndroidModule.provideMediaUtils. Each input has its own provider, stored at
 * construction and resolved only when get() runs. ScalingUtils is the type that
 * AndroidModule_ProvideScalingUtilsFactory supplies. MediaUtils is in turn the input of the
 * ComposeMediaValidator factory.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;
import android.content.ContentResolver;

import com.nordetia.android.core.photopicker.util.MediaUtils;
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
public final class AndroidModule_ProvideMediaUtilsFactory implements Factory<MediaUtils> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<ScalingUtils> scalingUtilsProvider;

  public AndroidModule_ProvideMediaUtilsFactory(AndroidModule module,
      Provider<Application> applicationProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<ScalingUtils> scalingUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.scalingUtilsProvider = scalingUtilsProvider;
  }

  @Override
  public MediaUtils get() {
    // The providers are called left to right: Application, then ContentResolver, then
    // ScalingUtils. An exception from any one of them stops the rest and the module call.
    return provideMediaUtils(module, applicationProvider.get(), contentResolverProvider.get(), scalingUtilsProvider.get());
  }

  public static AndroidModule_ProvideMediaUtilsFactory create(AndroidModule module,
      Provider<Application> applicationProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<ScalingUtils> scalingUtilsProvider) {
    return new AndroidModule_ProvideMediaUtilsFactory(module, applicationProvider, contentResolverProvider, scalingUtilsProvider);
  }

  public static MediaUtils provideMediaUtils(AndroidModule instance, Application application,
      ContentResolver contentResolver, ScalingUtils scalingUtils) {
    // A null MediaUtils from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaUtils(application, contentResolver, scalingUtils));
  }
}
