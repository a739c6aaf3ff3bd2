/*
 * Supplies ReportListViewStateUseCaseImpl to Dagger through one shared factory that holds no
 * dependencies; every get call builds a fresh instance.
 */
package com.nordetia.android.legacy.reports.list.viewmodel.usecases.viewstate;

import dagger.internal.Factory;

public final class ReportListViewStateUseCaseImpl_Factory implements Factory<ReportListViewStateUseCaseImpl> {
  @Override
  public ReportListViewStateUseCaseImpl get() {
    return newInstance();
  }

  public static ReportListViewStateUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportListViewStateUseCaseImpl newInstance() {
    return new ReportListViewStateUseCaseImpl();
  }

  /**
   * The holder class delays creating the single factory until create first reads INSTANCE, and
   * class initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final ReportListViewStateUseCaseImpl_Factory INSTANCE = new ReportListViewStateUseCaseImpl_Factory();
  }
}
