package com.nordetia.android.legacy.publishing.sent.ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the ViewModel key string; one shared instance serves all callers.
 */
public final class SentMessageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SentMessageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(SentMessageListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is created lazily on first create() call, and class loading makes
   * it thread-safe.
   */
  private static final class InstanceHolder {
    private static final SentMessageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SentMessageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
