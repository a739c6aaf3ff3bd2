package com.nordetia.android.legacy.feeds.rss.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the key module's class-name string as a binding and rejects a null result.
 */
public final class FeedlyDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared stateless instance, held in a lazily loaded holder class.
   */
  public static FeedlyDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since provider methods may not yield null here.
    return Preconditions.checkNotNullFromProvides(FeedlyDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedlyDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedlyDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
