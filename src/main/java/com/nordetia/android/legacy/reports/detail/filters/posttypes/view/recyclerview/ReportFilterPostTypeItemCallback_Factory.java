/*
 * Dagger factory for ReportFilterPostTypeItemCallback, which needs no dependencies. Both get and
 * newInstance build a new callback with its no-argument constructor.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes.view.recyclerview;

import dagger.internal.Factory;

public final class ReportFilterPostTypeItemCallback_Factory implements Factory<ReportFilterPostTypeItemCallback> {
  @Override
  public ReportFilterPostTypeItemCallback get() {
    return newInstance();
  }

  public static ReportFilterPostTypeItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFilterPostTypeItemCallback newInstance() {
    return new ReportFilterPostTypeItemCallback();
  }

  /**
   * Holds the one shared factory, which is created lazily the first time create runs, using the
   * holder-class idiom without locking.
   */
  private static final class InstanceHolder {
    private static final ReportFilterPostTypeItemCallback_Factory INSTANCE = new ReportFilterPostTypeItemCallback_Factory();
  }
}
