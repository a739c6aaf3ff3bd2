/*
 * Dagger factory for ExoPlayerFactory: each get asks the provider for the Application and hands it
 * to MediaModule.Companion.provideExoPlayerFactory, caching nothing, so scoping is up to the
 * component.
 */
package com.nordetia.android.legacy.media.di;

import android.app.Application;
import com.nordetia.android.legacy.media.ExoPlayerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaModule_Companion_ProvideExoPlayerFactoryFactory implements Factory<ExoPlayerFactory> {
  private final Provider<Application> contextProvider;

  public MediaModule_Companion_ProvideExoPlayerFactoryFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerFactory get() {
    return provideExoPlayerFactory(contextProvider.get());
  }

  // Builds a new factory each time; only the provider is kept.
  public static MediaModule_Companion_ProvideExoPlayerFactoryFactory create(Provider<Application> contextProvider) {
    return new MediaModule_Companion_ProvideExoPlayerFactoryFactory(contextProvider);
  }

  // A null from the module method throws here instead of being injected.
  public static ExoPlayerFactory provideExoPlayerFactory(Application context) {
    return Preconditions.checkNotNullFromProvides(MediaModule.Companion.provideExoPlayerFactory(context));
  }
}
