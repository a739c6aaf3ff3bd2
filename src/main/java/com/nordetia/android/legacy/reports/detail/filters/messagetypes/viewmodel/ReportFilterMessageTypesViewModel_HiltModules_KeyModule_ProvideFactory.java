/*
 * Dagger factory that supplies the Boolean from KeyModule.provide, which is always true and marks
 * the view model's class key as present. A single shared instance is created lazily through the
 * holder class.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.viewmodel;

import dagger.internal.Factory;

public final class ReportFilterMessageTypesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportFilterMessageTypesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method instead of returning the constant itself.
   */
  public static boolean provide() {
    return ReportFilterMessageTypesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReportFilterMessageTypesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportFilterMessageTypesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
