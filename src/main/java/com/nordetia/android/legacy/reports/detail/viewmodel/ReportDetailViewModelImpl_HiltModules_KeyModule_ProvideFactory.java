/*
 * Exposes KeyModule.provide() to Dagger as a Factory<Boolean> backed by one shared instance.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel;

import dagger.internal.Factory;

public final class ReportDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the true returned by provide() into a Boolean.
    return provide();
  }

  public static ReportDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportDetailViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create() first touches it, so every caller gets the
   * same instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ReportDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
