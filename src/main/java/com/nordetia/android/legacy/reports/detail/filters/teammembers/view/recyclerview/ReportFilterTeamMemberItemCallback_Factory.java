/*
 * Supplies ReportFilterTeamMemberItemCallback, which needs no dependencies, through one lazily
 * created factory shared by all callers. get delegates to newInstance, which constructs a new
 * callback each time.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.view.recyclerview;

import dagger.internal.Factory;

public final class ReportFilterTeamMemberItemCallback_Factory implements Factory<ReportFilterTeamMemberItemCallback> {
  @Override
  public ReportFilterTeamMemberItemCallback get() {
    return newInstance();
  }

  public static ReportFilterTeamMemberItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFilterTeamMemberItemCallback newInstance() {
    return new ReportFilterTeamMemberItemCallback();
  }

  /**
   * Built on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ReportFilterTeamMemberItemCallback_Factory INSTANCE = new ReportFilterTeamMemberItemCallback_Factory();
  }
}
