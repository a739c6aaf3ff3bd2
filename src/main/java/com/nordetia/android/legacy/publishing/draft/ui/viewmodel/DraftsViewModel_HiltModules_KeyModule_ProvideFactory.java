/*
 * Wraps KeyModule.provide as a Boolean factory for Dagger; get and the static provide both return
 * the module's constant true, and create hands out one lazily created shared factory.
 */
package com.nordetia.android.legacy.publishing.draft.ui.viewmodel;

import dagger.internal.Factory;

public final class DraftsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DraftsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DraftsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DraftsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DraftsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
