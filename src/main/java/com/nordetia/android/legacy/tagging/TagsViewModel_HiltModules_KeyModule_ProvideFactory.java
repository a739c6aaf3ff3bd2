/*
 * Supplies the Boolean marker for the TagsViewModel key module by delegating to KeyModule.provide,
 * which returns true; create hands back one shared instance that InstanceHolder builds on first
 * use.
 */
package com.nordetia.android.legacy.tagging;

import dagger.internal.Factory;

public final class TagsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TagsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TagsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
