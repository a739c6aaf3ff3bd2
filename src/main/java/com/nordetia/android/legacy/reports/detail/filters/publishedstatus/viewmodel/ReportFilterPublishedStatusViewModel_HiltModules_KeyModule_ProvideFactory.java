/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so the key-set entry for
 * ReportFilterPublishedStatusViewModel can be requested like any other binding. get() boxes the
 * constant result.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.viewmodel;

import dagger.internal.Factory;

public final class ReportFilterPublishedStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportFilterPublishedStatusViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns one shared factory, created the first time InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportFilterPublishedStatusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReportFilterPublishedStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportFilterPublishedStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
