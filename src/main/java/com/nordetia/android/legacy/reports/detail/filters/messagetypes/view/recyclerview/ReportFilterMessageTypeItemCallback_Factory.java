/*
 * Dagger factory for ReportFilterMessageTypeItemCallback, which needs no dependencies. Both get
 * and newInstance build a new callback with its no-argument constructor.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.view.recyclerview;

import dagger.internal.Factory;

public final class ReportFilterMessageTypeItemCallback_Factory implements Factory<ReportFilterMessageTypeItemCallback> {
  @Override
  public ReportFilterMessageTypeItemCallback get() {
    return newInstance();
  }

  public static ReportFilterMessageTypeItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFilterMessageTypeItemCallback newInstance() {
    return new ReportFilterMessageTypeItemCallback();
  }

  /**
   * Holds the one shared factory, which is created lazily the first time create runs, using the
   * holder-class idiom without locking.
   */
  private static final class InstanceHolder {
    private static final ReportFilterMessageTypeItemCallback_Factory INSTANCE = new ReportFilterMessageTypeItemCallback_Factory();
  }
}
