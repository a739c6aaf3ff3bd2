/*
 * Supplies source item callbacks, which take no dependencies. create() always hands back one
 * shared factory from a holder class initialised on first use. get() and newInstance() construct a
 * new callback each time.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.view.recyclerview;

import dagger.internal.Factory;

public final class ReportFilterSourceItemCallback_Factory implements Factory<ReportFilterSourceItemCallback> {
  @Override
  public ReportFilterSourceItemCallback get() {
    return newInstance();
  }

  public static ReportFilterSourceItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFilterSourceItemCallback newInstance() {
    return new ReportFilterSourceItemCallback();
  }

  private static final class InstanceHolder {
    private static final ReportFilterSourceItemCallback_Factory INSTANCE = new ReportFilterSourceItemCallback_Factory();
  }
}
