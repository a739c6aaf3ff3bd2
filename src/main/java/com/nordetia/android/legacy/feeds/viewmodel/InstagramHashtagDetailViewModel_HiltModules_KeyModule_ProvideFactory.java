package com.nordetia.android.legacy.feeds.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key string; stateless, so one shared instance is reused.
 */
public final class InstagramHashtagDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstagramHashtagDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the provides method ever returns null instead of passing null into the key
    // set.
    return Preconditions.checkNotNullFromProvides(InstagramHashtagDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating the singleton until create() is first called.
   */
  private static final class InstanceHolder {
    private static final InstagramHashtagDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstagramHashtagDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
