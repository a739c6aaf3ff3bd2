/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get boxes the result, which is always
 * true.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.viewmodel;

import dagger.internal.Factory;

public final class ReportFilterTeamMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportFilterTeamMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportFilterTeamMembersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first use of create, so the one shared factory is built lazily and only
   * once, under JVM class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final ReportFilterTeamMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportFilterTeamMembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
