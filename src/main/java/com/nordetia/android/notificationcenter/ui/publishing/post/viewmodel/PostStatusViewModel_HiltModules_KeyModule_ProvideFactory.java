/*
 * Supplies the Boolean key-set entry for PostStatusViewModel by delegating to KeyModule.provide,
 * which returns true; create always returns one shared instance.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel;

import dagger.internal.Factory;

public final class PostStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE once, on the first call to create, so no instance exists until
   * then.
   */
  private static final class InstanceHolder {
    private static final PostStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
