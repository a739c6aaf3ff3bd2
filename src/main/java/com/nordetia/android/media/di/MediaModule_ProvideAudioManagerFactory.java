/*
 * Supplies an AudioManager for injection by handing the Application from contextProvider to the
 * static MediaModule.provideAudioManager and rejecting a null result.
 */
package com.nordetia.android.media.di;

import android.app.Application;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Application> contextProvider;

  public MediaModule_ProvideAudioManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    // Resolves the Application and calls the module on every invocation; no instance is cached
    // here.
    return provideAudioManager(contextProvider.get());
  }

  public static MediaModule_ProvideAudioManagerFactory create(
      Provider<Application> contextProvider) {
    return new MediaModule_ProvideAudioManagerFactory(contextProvider);
  }

  public static AudioManager provideAudioManager(Application context) {
    // Calls MediaModule directly rather than through its Companion; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(MediaModule.provideAudioManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
