/*
 * Supplies the general filter KeyModule's true flag to Dagger as a Boolean. One shared, stateless
 * instance is handed out by create().
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.viewmodel;

import dagger.internal.Factory;

public final class SubListFilterGeneralFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() to match Factory<Boolean>.
    return provide();
  }

  public static SubListFilterGeneralFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class builds the single instance lazily on the first call. Class initialization
    // ensures it happens only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubListFilterGeneralFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubListFilterGeneralFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubListFilterGeneralFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
