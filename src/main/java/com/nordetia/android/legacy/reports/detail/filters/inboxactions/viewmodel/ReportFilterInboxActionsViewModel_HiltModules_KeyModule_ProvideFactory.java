/*
 * Wraps KeyModule.provide as a Factory<Boolean>, so get always yields true. create hands out one
 * shared instance instead of building a new factory each time.
 */
package com.nordetia.android.legacy.reports.detail.filters.inboxactions.viewmodel;

import dagger.internal.Factory;

public final class ReportFilterInboxActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportFilterInboxActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportFilterInboxActionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating that shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final ReportFilterInboxActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportFilterInboxActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
