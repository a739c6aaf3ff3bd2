/*
 * Produces a SproutAudioManager from an AudioManager: get() resolves the AudioManager through its
 * provider and hands it to MediaModule.Companion.provideSproutAudioManager, so this binding
 * depends on whatever supplies AudioManager in the graph.
 */
package com.nordetia.android.media.di;

import android.media.AudioManager;

import com.nordetia.android.media.audio.SproutAudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Companion_ProvideSproutAudioManagerFactory implements Factory<SproutAudioManager> {
  private final Provider<AudioManager> audioManagerProvider;

  public MediaModule_Companion_ProvideSproutAudioManagerFactory(
      Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public SproutAudioManager get() {
    // The AudioManager is fetched again on every call; this class stores no result of its own.
    return provideSproutAudioManager(audioManagerProvider.get());
  }

  public static MediaModule_Companion_ProvideSproutAudioManagerFactory create(
      Provider<AudioManager> audioManagerProvider) {
    return new MediaModule_Companion_ProvideSproutAudioManagerFactory(audioManagerProvider);
  }

  public static SproutAudioManager provideSproutAudioManager(AudioManager audioManager) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(MediaModule.Companion.provideSproutAudioManager(audioManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
