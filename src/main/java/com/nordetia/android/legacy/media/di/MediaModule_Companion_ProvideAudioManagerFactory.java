/*
 * Dagger factory for AudioManager: each get fetches the Application from its provider and passes
 * it to MediaModule.Companion.provideAudioManager, so the factory holds no instance itself.
 */
package com.nordetia.android.legacy.media.di;

import android.app.Application;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaModule_Companion_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Application> contextProvider;

  public MediaModule_Companion_ProvideAudioManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(contextProvider.get());
  }

  // Each call builds a new factory around the given provider.
  public static MediaModule_Companion_ProvideAudioManagerFactory create(Provider<Application> contextProvider) {
    return new MediaModule_Companion_ProvideAudioManagerFactory(contextProvider);
  }

  // checkNotNullFromProvides throws if the module method returns null, so a null AudioManager is
  // never handed to a dependent.
  public static AudioManager provideAudioManager(Application context) {
    return Preconditions.checkNotNullFromProvides(MediaModule.Companion.provideAudioManager(context));
  }
}
