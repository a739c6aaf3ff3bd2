package com.nordetia.android.legacy.profile.twitter.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwitterProfileDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TwitterProfileDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Fails fast if the module method ever returns null, since @Provides results may not be null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TwitterProfileDetailViewModelImpl_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the instance is created on the first create call, and the JVM guarantees
  // thread-safe one-time setup.
  private static final class InstanceHolder {
    private static final TwitterProfileDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwitterProfileDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
