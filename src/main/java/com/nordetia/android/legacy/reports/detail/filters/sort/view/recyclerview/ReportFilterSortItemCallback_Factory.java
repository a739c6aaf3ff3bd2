/*
 * Supplies sort item callbacks, which take no dependencies. create() always returns one shared
 * factory from a holder class that is initialised on first use. get() and newInstance() construct
 * a new callback on every call.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort.view.recyclerview;

import dagger.internal.Factory;

public final class ReportFilterSortItemCallback_Factory implements Factory<ReportFilterSortItemCallback> {
  @Override
  public ReportFilterSortItemCallback get() {
    return newInstance();
  }

  public static ReportFilterSortItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFilterSortItemCallback newInstance() {
    return new ReportFilterSortItemCallback();
  }

  private static final class InstanceHolder {
    private static final ReportFilterSortItemCallback_Factory INSTANCE = new ReportFilterSortItemCallback_Factory();
  }
}
