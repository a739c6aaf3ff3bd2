/*
 * Builds the ExoPlayerFactory binding by feeding the Application from contextProvider into
 * MediaModule.Companion.provideExoPlayerFactory and refusing a null return.
 */
package com.nordetia.android.media.di;

import android.app.Application;

import com.nordetia.android.media.ExoPlayerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Companion_ProvideExoPlayerFactoryFactory implements Factory<ExoPlayerFactory> {
  private final Provider<Application> contextProvider;

  public MediaModule_Companion_ProvideExoPlayerFactoryFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerFactory get() {
    // Each call asks contextProvider again and re-runs the module method; this class keeps no
    // instance, so any reuse depends on how the provider and the module behave.
    return provideExoPlayerFactory(contextProvider.get());
  }

  public static MediaModule_Companion_ProvideExoPlayerFactoryFactory create(
      Provider<Application> contextProvider) {
    return new MediaModule_Companion_ProvideExoPlayerFactoryFactory(contextProvider);
  }

  public static ExoPlayerFactory provideExoPlayerFactory(Application context) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(MediaModule.Companion.provideExoPlayerFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
