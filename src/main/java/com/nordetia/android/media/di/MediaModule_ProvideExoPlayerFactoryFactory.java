/*
 * Builds the ExoPlayerFactory binding by passing the Application from contextProvider to the
 * static MediaModule.provideExoPlayerFactory; null results are refused.
 */
package com.nordetia.android.media.di;

import android.app.Application;

import com.nordetia.android.media.ExoPlayerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideExoPlayerFactoryFactory implements Factory<ExoPlayerFactory> {
  /**
   * Not resolved at construction time; only get() asks this provider for the Application.
   */
  private final Provider<Application> contextProvider;

  public MediaModule_ProvideExoPlayerFactoryFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerFactory get() {
    return provideExoPlayerFactory(contextProvider.get());
  }

  public static MediaModule_ProvideExoPlayerFactoryFactory create(
      Provider<Application> contextProvider) {
    return new MediaModule_ProvideExoPlayerFactoryFactory(contextProvider);
  }

  public static ExoPlayerFactory provideExoPlayerFactory(Application context) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(MediaModule.provideExoPlayerFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
