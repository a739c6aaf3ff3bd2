/*
 * Builds a MediaUtils for injection from three inputs, each pulled from its own Provider: the
 * Application, a ContentResolver and a ScalingUtils. get() resolves all three and passes them to
 * the static provideMediaUtils, which calls AndroidModule.provideMediaUtils and rejects a null
 * result.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.content.ContentResolver;

import com.nordetia.mediapicker.util.MediaUtils;
import com.nordetia.mediapicker.util.ScalingUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
    // Arguments are evaluated left to right, so the Application provider is asked first, then the
    // ContentResolver one, then the ScalingUtils one. If an earlier provider throws, the later
    // ones are never called and no MediaUtils is built.
    return provideMediaUtils(module, applicationProvider.get(), contentResolverProvider.get(), scalingUtilsProvider.get());
  }

  public static AndroidModule_ProvideMediaUtilsFactory create(AndroidModule module,
      Provider<Application> applicationProvider, Provider<ContentResolver> contentResolverProvider,
      Provider<ScalingUtils> scalingUtilsProvider) {
    return new AndroidModule_ProvideMediaUtilsFactory(module, applicationProvider, contentResolverProvider, scalingUtilsProvider);
  }

  public static MediaUtils provideMediaUtils(AndroidModule instance, Application application,
      ContentResolver contentResolver, ScalingUtils scalingUtils) {
    // Throws NullPointerException if the module returns null, so callers of get() never receive
    // null.
    return Preconditions.checkNotNull(instance.provideMediaUtils(application, contentResolver, scalingUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
