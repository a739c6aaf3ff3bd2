/*
 * Supplies an AudioManager for injection: get() takes the Application from its provider and passes
 * it to MediaModule.Companion.provideAudioManager, rejecting a null result.
 */
package com.nordetia.android.media.di;

import android.app.Application;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Companion_ProvideAudioManagerFactory implements Factory<AudioManager> {
  /**
   * Read only inside get(), never in the constructor, so the Application is resolved lazily.
   */
  private final Provider<Application> contextProvider;

  public MediaModule_Companion_ProvideAudioManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(contextProvider.get());
  }

  public static MediaModule_Companion_ProvideAudioManagerFactory create(
      Provider<Application> contextProvider) {
    return new MediaModule_Companion_ProvideAudioManagerFactory(contextProvider);
  }

  public static AudioManager provideAudioManager(Application context) {
    // checkNotNull throws NullPointerException with this message if the module returns null; a
    // non-null value passes through unchanged, and nothing is cached between calls.
    return Preconditions.checkNotNull(MediaModule.Companion.provideAudioManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
