/*
 * Supplies the Boolean for KeyModule's map entry by passing every call to KeyModule.provide, so
 * get() always yields true. create hands out one shared instance, which is built through the
 * holder class.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes.viewmodel;

import dagger.internal.Factory;

public final class ReportFilterPostTypesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportFilterPostTypesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportFilterPostTypesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first create() call, so the shared factory is built on first
   * use, and the JVM's class initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final ReportFilterPostTypesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportFilterPostTypesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
