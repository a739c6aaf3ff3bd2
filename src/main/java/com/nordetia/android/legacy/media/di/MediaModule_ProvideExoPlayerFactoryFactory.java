/*
 * Yields an ExoPlayerFactory by passing the Application from its provider to the companion module
 * method, and fails with NullPointerException if that method returns null. create builds a new
 * wrapper around the provider, and provideExoPlayerFactory can be called directly with an
 * Application.
 */
package com.nordetia.android.legacy.media.di;

import android.app.Application;

import com.nordetia.android.legacy.media.ExoPlayerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideExoPlayerFactoryFactory implements Factory<ExoPlayerFactory> {
  private final Provider<Application> contextProvider;

  public MediaModule_ProvideExoPlayerFactoryFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerFactory get() {
    // The Application is read again on each call, so every get() runs the module method once.
    return provideExoPlayerFactory(contextProvider.get());
  }

  public static MediaModule_ProvideExoPlayerFactoryFactory create(
      Provider<Application> contextProvider) {
    return new MediaModule_ProvideExoPlayerFactoryFactory(contextProvider);
  }

  public static ExoPlayerFactory provideExoPlayerFactory(Application context) {
    return Preconditions.checkNotNullFromProvides(MediaModule.Companion.provideExoPlayerFactory(context));
  }
}
