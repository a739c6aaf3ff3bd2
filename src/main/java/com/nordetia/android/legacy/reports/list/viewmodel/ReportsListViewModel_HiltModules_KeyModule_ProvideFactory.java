/*
 * Exposes KeyModule.provide() as a Factory of Boolean, so the key-set entry for
 * ReportsListViewModel can be requested like any other binding; it keeps no state, and one
 * instance is shared.
 */
package com.nordetia.android.legacy.reports.list.viewmodel;

import dagger.internal.Factory;

public final class ReportsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportsListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReportsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
