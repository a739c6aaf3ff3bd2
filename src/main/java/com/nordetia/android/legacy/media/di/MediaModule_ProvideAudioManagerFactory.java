/*
 * Provides the platform AudioManager by handing the Application to the companion module method and
 * rejecting a null result. Its only dependency is the Application provider, which is read once per
 * get() call.
 */
package com.nordetia.android.legacy.media.di;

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
    return provideAudioManager(contextProvider.get());
  }

  public static MediaModule_ProvideAudioManagerFactory create(Provider<Application> contextProvider) {
    return new MediaModule_ProvideAudioManagerFactory(contextProvider);
  }

  public static AudioManager provideAudioManager(Application context) {
    // A null return throws NullPointerException at this point instead of being injected.
    return Preconditions.checkNotNullFromProvides(MediaModule.Companion.provideAudioManager(context));
  }
}
