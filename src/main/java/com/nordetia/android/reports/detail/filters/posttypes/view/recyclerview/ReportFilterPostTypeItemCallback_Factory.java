/*
 * Makes ReportFilterPostTypeItemCallback objects: create always returns the same factory, built
 * lazily when InstanceHolder is first loaded, and get delegates to newInstance, which builds a
 * fresh callback each time.
 */
package com.nordetia.android.reports.detail.filters.posttypes.view.recyclerview;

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

  private static final class InstanceHolder {
    private static final ReportFilterPostTypeItemCallback_Factory INSTANCE = new ReportFilterPostTypeItemCallback_Factory();
  }
}
