/*
 * Supplies the Boolean flag that marks DraftsViewModel in Hilt's view model key set by delegating
 * to KeyModule.provide, and shares one lazily created factory instance through a holder class.
 */
package com.nordetia.android.legacy.publishing.draft.viewmodel;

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
