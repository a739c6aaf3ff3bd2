/*
 * Exposes KeyModule.provide to Dagger as a Boolean factory; get and provide both return the
 * module's constant true, and create returns one lazily built shared instance.
 */
package com.nordetia.android.legacy.publishing.draft.filter.viewmodel;

import dagger.internal.Factory;

public final class DraftFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DraftFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The static form lets callers get the value without a factory.
   */
  public static boolean provide() {
    return DraftFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DraftFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DraftFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
