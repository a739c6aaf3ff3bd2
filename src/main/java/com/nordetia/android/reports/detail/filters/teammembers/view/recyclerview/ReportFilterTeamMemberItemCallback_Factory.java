/*
 * Supplies ReportFilterTeamMemberItemCallback objects through one shared factory object; the
 * callback takes no dependencies, so each get() call just constructs a new callback.
 */
package com.nordetia.android.reports.detail.filters.teammembers.view.recyclerview;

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
   * The JVM initializes this nested class only on first access from create(), so INSTANCE is built
   * lazily and exactly once, even under concurrent first calls, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ReportFilterTeamMemberItemCallback_Factory INSTANCE = new ReportFilterTeamMemberItemCallback_Factory();
  }
}
