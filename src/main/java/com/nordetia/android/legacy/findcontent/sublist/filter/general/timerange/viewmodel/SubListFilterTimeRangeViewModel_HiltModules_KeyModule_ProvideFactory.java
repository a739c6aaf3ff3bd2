/*
 * Supplies KeyModule's true flag to Dagger as a Boolean. A single stateless instance is shared
 * through create().
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.viewmodel;

import dagger.internal.Factory;

public final class SubListFilterTimeRangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() so it fits Factory<Boolean>.
    return provide();
  }

  public static SubListFilterTimeRangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on the first call to create(). Class initialization builds the
    // instance once, even when several threads call at the same moment.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubListFilterTimeRangeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubListFilterTimeRangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubListFilterTimeRangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
