package com.nordetia.android.legacy.tagging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TagsViewModel key string; it has no state, so one shared instance serves every
 * caller.
 */
public final class TagsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TagsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the provides method returns null, since Dagger bindings may not be null
    // without a nullable marker.
    return Preconditions.checkNotNullFromProvides(TagsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class makes the singleton lazily on first create() call with class-loading thread
   * safety.
   */
  private static final class InstanceHolder {
    private static final TagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
