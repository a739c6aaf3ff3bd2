/*
 * Turns an AudioManager into a SproutAudioManager through the companion module method. Each get()
 * pulls the AudioManager from its provider, which is a separate binding, passes it on and rejects
 * a null result. create wraps the provider, and the static method can be called with an
 * AudioManager already in hand.
 */
package com.nordetia.android.legacy.media.di;

import android.media.AudioManager;

import com.nordetia.android.legacy.media.audio.SproutAudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideSproutAudioManagerFactory implements Factory<SproutAudioManager> {
  private final Provider<AudioManager> audioManagerProvider;

  public MediaModule_ProvideSproutAudioManagerFactory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public SproutAudioManager get() {
    // The AudioManager is resolved again on each call before the module method runs.
    return provideSproutAudioManager(audioManagerProvider.get());
  }

  public static MediaModule_ProvideSproutAudioManagerFactory create(
      Provider<AudioManager> audioManagerProvider) {
    return new MediaModule_ProvideSproutAudioManagerFactory(audioManagerProvider);
  }

  public static SproutAudioManager provideSproutAudioManager(AudioManager audioManager) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(MediaModule.Companion.provideSproutAudioManager(audioManager));
  }
}
