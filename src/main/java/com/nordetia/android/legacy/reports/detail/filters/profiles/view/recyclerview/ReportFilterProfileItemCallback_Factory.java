/*
 * Creates ReportFilterProfileItemCallback objects, which need no dependencies. get() calls
 * newInstance, so each call yields a new callback, while create always returns the same factory
 * instance.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.view.recyclerview;

import dagger.internal.Factory;

public final class ReportFilterProfileItemCallback_Factory implements Factory<ReportFilterProfileItemCallback> {
  @Override
  public ReportFilterProfileItemCallback get() {
    return newInstance();
  }

  public static ReportFilterProfileItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFilterProfileItemCallback newInstance() {
    return new ReportFilterProfileItemCallback();
  }

  /**
   * The holder class delays building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ReportFilterProfileItemCallback_Factory INSTANCE = new ReportFilterProfileItemCallback_Factory();
  }
}
