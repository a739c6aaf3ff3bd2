/*
 * Supplies KeyModule's marker value as a Dagger Factory of Boolean. create returns one shared
 * instance from InstanceHolder, and get boxes the primitive true that provide forwards from
 * KeyModule.
 */
package com.nordetia.android.legacy.findcontent.sublist.viewmodel;

import dagger.internal.Factory;

public final class SubListViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubListViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubListViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubListViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubListViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
