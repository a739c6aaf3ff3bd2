/*
 * Creates RecentReportItemCallback objects, which take no constructor arguments, so get() and
 * newInstance() each construct a new one.
 */
package com.nordetia.android.legacy.reports.list.view.recyclerview.recentreports;

import dagger.internal.Factory;

public final class RecentReportItemCallback_Factory implements Factory<RecentReportItemCallback> {
  @Override
  public RecentReportItemCallback get() {
    return newInstance();
  }

  public static RecentReportItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentReportItemCallback newInstance() {
    return new RecentReportItemCallback();
  }

  /**
   * This holder delays building the single factory until create() first reads INSTANCE, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final RecentReportItemCallback_Factory INSTANCE = new RecentReportItemCallback_Factory();
  }
}
