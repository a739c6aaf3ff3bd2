/*
 * Exposes, as a Factory of Boolean, the flag that
 * FeedlyDetailViewModel_HiltModules.KeyModule.provide returns. Both get and provide forward to
 * that module method, and create returns one shared instance.
 */
package com.nordetia.android.legacy.feeds.rss.detail;

import dagger.internal.Factory;

public final class FeedlyDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedlyDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedlyDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FeedlyDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedlyDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
