package com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PostStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is enough. The holder class is only
    // loaded on the first call, which gives lazy, thread-safe setup.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check makes a null return from KeyModule.provide() fail right away instead of
    // placing null in the key set.
    return Preconditions.checkNotNullFromProvides(PostStatusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PostStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
