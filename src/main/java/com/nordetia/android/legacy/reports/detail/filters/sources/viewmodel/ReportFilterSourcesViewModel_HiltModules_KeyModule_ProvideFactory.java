/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get boxes its value, which is always
 * true.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel;

import dagger.internal.Factory;

public final class ReportFilterSourcesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportFilterSourcesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportFilterSourcesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first use of create, so the single shared instance is built lazily and only
   * once, guarded by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ReportFilterSourcesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportFilterSourcesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
