/*
 * Dagger factory for SproutAudioManager: each get pulls an AudioManager from whatever binding
 * supplies that type and passes it to MediaModule.Companion.provideSproutAudioManager, so this
 * binding depends on an AudioManager being bound in the same graph.
 */
package com.nordetia.android.legacy.media.di;

import android.media.AudioManager;
import com.nordetia.android.legacy.media.audio.SproutAudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaModule_Companion_ProvideSproutAudioManagerFactory implements Factory<SproutAudioManager> {
  private final Provider<AudioManager> audioManagerProvider;

  public MediaModule_Companion_ProvideSproutAudioManagerFactory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public SproutAudioManager get() {
    return provideSproutAudioManager(audioManagerProvider.get());
  }

  // A new factory per call, keeping only the provider.
  public static MediaModule_Companion_ProvideSproutAudioManagerFactory create(Provider<AudioManager> audioManagerProvider) {
    return new MediaModule_Companion_ProvideSproutAudioManagerFactory(audioManagerProvider);
  }

  // checkNotNullFromProvides turns a null result from the module method into an exception at
  // injection time.
  public static SproutAudioManager provideSproutAudioManager(AudioManager audioManager) {
    return Preconditions.checkNotNullFromProvides(MediaModule.Companion.provideSproutAudioManager(audioManager));
  }
}
