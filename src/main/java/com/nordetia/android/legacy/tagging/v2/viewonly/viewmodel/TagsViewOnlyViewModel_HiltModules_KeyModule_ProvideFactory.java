/*
 * Exposes KeyModule.provide as a factory of Boolean that always yields true. create hands back one
 * shared instance kept in a nested holder class, which the JVM initialises on first access.
 */
package com.nordetia.android.legacy.tagging.v2.viewonly.viewmodel;

import dagger.internal.Factory;

public final class TagsViewOnlyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TagsViewOnlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TagsViewOnlyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TagsViewOnlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagsViewOnlyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
