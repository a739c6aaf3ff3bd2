/*
 * Produces a SproutAudioManager by resolving an AudioManager from its provider and passing it to
 * the static MediaModule.provideSproutAudioManager, so it depends on the graph's AudioManager
 * binding.
 */
package com.nordetia.android.media.di;

import android.media.AudioManager;

import com.nordetia.android.media.audio.SproutAudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideSproutAudioManagerFactory implements Factory<SproutAudioManager> {
  private final Provider<AudioManager> audioManagerProvider;

  public MediaModule_ProvideSproutAudioManagerFactory(
      Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public SproutAudioManager get() {
    // No result is stored; the AudioManager lookup and the module call are repeated each time.
    return provideSproutAudioManager(audioManagerProvider.get());
  }

  public static MediaModule_ProvideSproutAudioManagerFactory create(
      Provider<AudioManager> audioManagerProvider) {
    return new MediaModule_ProvideSproutAudioManagerFactory(audioManagerProvider);
  }

  public static SproutAudioManager provideSproutAudioManager(AudioManager audioManager) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(MediaModule.provideSproutAudioManager(audioManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
