/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>, with get delegating to the static
 * provide, which returns the module's constant true.
 */
package com.nordetia.android.legacy.reports.detail.filters.contenttypes.viewmodel;

import dagger.internal.Factory;

public final class ReportFilterContentTypesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportFilterContentTypesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportFilterContentTypesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single shared factory until create first runs, relying on
   * the JVM's lazy class initialization, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final ReportFilterContentTypesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportFilterContentTypesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
