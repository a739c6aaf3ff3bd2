/*
 * Supplies ReportDetailDateRangeUseCaseImpl objects through Dagger's Factory interface. Each get()
 * or newInstance() call constructs a new use case, and only the dependency-free factory itself is
 * shared.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.daterange;

import dagger.internal.Factory;

public final class ReportDetailDateRangeUseCaseImpl_Factory implements Factory<ReportDetailDateRangeUseCaseImpl> {
  @Override
  public ReportDetailDateRangeUseCaseImpl get() {
    return newInstance();
  }

  public static ReportDetailDateRangeUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportDetailDateRangeUseCaseImpl newInstance() {
    return new ReportDetailDateRangeUseCaseImpl();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller gets the
   * same factory.
   */
  private static final class InstanceHolder {
    private static final ReportDetailDateRangeUseCaseImpl_Factory INSTANCE = new ReportDetailDateRangeUseCaseImpl_Factory();
  }
}
