/*
 * Exposes the key module's constant true entry as a Factory. create() returns one shared instance
 * from a lazily initialised holder. get() boxes the result of provide(), which only delegates to
 * KeyModule.provide().
 */
package com.nordetia.android.legacy.reports.detail.filters.sort.viewmodel;

import dagger.internal.Factory;

public final class ReportFilterSortViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportFilterSortViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportFilterSortViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReportFilterSortViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportFilterSortViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
