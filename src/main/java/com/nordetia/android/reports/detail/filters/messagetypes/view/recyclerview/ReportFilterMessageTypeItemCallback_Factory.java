/*
 * Supplies ReportFilterMessageTypeItemCallback objects: create hands out one shared factory, held
 * in a nested class so it is built on first use, while get and newInstance build a new callback on
 * every call.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.view.recyclerview;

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

  private static final class InstanceHolder {
    private static final ReportFilterMessageTypeItemCallback_Factory INSTANCE = new ReportFilterMessageTypeItemCallback_Factory();
  }
}
