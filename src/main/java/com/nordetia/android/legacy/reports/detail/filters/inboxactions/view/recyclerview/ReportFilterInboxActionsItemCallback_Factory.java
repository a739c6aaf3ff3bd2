/*
 * Supplies ReportFilterInboxActionsItemCallback through its no-argument constructor. create always
 * returns the one shared factory, while get and newInstance build a new callback on each call.
 */
package com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.recyclerview;

import dagger.internal.Factory;

public final class ReportFilterInboxActionsItemCallback_Factory implements Factory<ReportFilterInboxActionsItemCallback> {
  @Override
  public ReportFilterInboxActionsItemCallback get() {
    return newInstance();
  }

  public static ReportFilterInboxActionsItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFilterInboxActionsItemCallback newInstance() {
    return new ReportFilterInboxActionsItemCallback();
  }

  /**
   * This holder builds the shared factory only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final ReportFilterInboxActionsItemCallback_Factory INSTANCE = new ReportFilterInboxActionsItemCallback_Factory();
  }
}
