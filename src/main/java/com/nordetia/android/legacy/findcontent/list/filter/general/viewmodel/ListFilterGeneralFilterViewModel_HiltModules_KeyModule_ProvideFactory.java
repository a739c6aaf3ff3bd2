/*
 * Supplies KeyModule's constant for Dagger. get() boxes the primitive true that provide()
 * forwards. create() returns one shared instance held in a nested class, which the JVM builds
 * once, on first use.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.viewmodel;

import dagger.internal.Factory;

public final class ListFilterGeneralFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListFilterGeneralFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListFilterGeneralFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ListFilterGeneralFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListFilterGeneralFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
