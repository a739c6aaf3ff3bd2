/*
 * Supplies KeyModule's constant for Dagger. get() boxes the primitive true that provide() forwards
 * from the module. create() returns one shared instance kept in a nested holder class, which the
 * JVM builds once, on first access.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.timerange.viewmodel;

import dagger.internal.Factory;

public final class ListFilterTimeRangeViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListFilterTimeRangeViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListFilterTimeRangeViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ListFilterTimeRangeViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListFilterTimeRangeViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
