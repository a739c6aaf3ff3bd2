/*
 * Supplies KeyModule's Boolean map value by delegating to KeyModule.provide, so get() always
 * returns true. create returns one shared instance held by the nested holder class.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel;

import dagger.internal.Factory;

public final class ReportFilterProfilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportFilterProfilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportFilterProfilesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading the holder class on the first create() call builds the single instance at that point,
   * and the JVM's class initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final ReportFilterProfilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportFilterProfilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
