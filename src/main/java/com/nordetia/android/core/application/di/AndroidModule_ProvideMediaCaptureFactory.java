/*
 * Supplies a MediaCapture built by AndroidModule.provideMediaCapture from the Application. The
 * constructor and create() only store the module and the provider. On each get() the Application
 * is resolved and the module is called, with get() forwarding to the static provideMediaCapture.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;

import com.nordetia.android.legacy.compose.media.MediaCapture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvideMediaCaptureFactory implements Factory<MediaCapture> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideMediaCaptureFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaCapture get() {
    return provideMediaCapture(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideMediaCaptureFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideMediaCaptureFactory(module, applicationProvider);
  }

  public static MediaCapture provideMediaCapture(AndroidModule instance, Application application) {
    // Throws a NullPointerException if the module returns null, so no null MediaCapture is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaCapture(application));
  }
}
