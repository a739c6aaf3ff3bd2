/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean: create returns one lazily held shared
 * instance, and both get and the static provide defer to KeyModule.provide, which always returns
 * true.
 */
package com.nordetia.android.legacy.findcontent.list.filter.sort.viewmodel;

import dagger.internal.Factory;

public final class ListFilterSortOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean to meet the Factory contract.
    return provide();
  }

  public static ListFilterSortOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListFilterSortOptionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ListFilterSortOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListFilterSortOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
