/*
 * Supplies a MediaCapture to the Dagger graph by passing the Application from its provider to
 * AndroidModule.provideMediaCapture. The instance get() and the static provideMediaCapture share
 * one path, so the null check applies whichever entry point a caller uses.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.nordetia.android.compose.media.MediaCapture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
    // No result is kept here: every call fetches the Application again and calls the module method
    // again.
    return provideMediaCapture(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideMediaCaptureFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideMediaCaptureFactory(module, applicationProvider);
  }

  public static MediaCapture provideMediaCapture(AndroidModule instance, Application application) {
    // If the module returns null, this throws NullPointerException with this message, so no null
    // reaches the consumer.
    return Preconditions.checkNotNull(instance.provideMediaCapture(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
