/*
 * Produces ReportFilterContentTypesUseCaseImpl objects for Dagger. The factory needs no
 * dependencies, so one shared copy serves all callers, yet every get() still builds a separate use
 * case.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter;

import dagger.internal.Factory;

public final class ReportFilterContentTypesUseCaseImpl_Factory implements Factory<ReportFilterContentTypesUseCaseImpl> {
  @Override
  public ReportFilterContentTypesUseCaseImpl get() {
    return newInstance();
  }

  public static ReportFilterContentTypesUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFilterContentTypesUseCaseImpl newInstance() {
    return new ReportFilterContentTypesUseCaseImpl();
  }

  /**
   * The JVM runs this holder's initializer once, at the first create() call, and never builds a
   * second factory.
   */
  private static final class InstanceHolder {
    private static final ReportFilterContentTypesUseCaseImpl_Factory INSTANCE = new ReportFilterContentTypesUseCaseImpl_Factory();
  }
}
