/*
 * Supplies ReportFilterProfilesUseCaseImpl objects for Dagger. The factory has no dependencies and
 * is shared, while get() constructs a new use case each time.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter;

import dagger.internal.Factory;

public final class ReportFilterProfilesUseCaseImpl_Factory implements Factory<ReportFilterProfilesUseCaseImpl> {
  @Override
  public ReportFilterProfilesUseCaseImpl get() {
    return newInstance();
  }

  public static ReportFilterProfilesUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFilterProfilesUseCaseImpl newInstance() {
    return new ReportFilterProfilesUseCaseImpl();
  }

  /**
   * Its initializer runs once, the first time create() reads INSTANCE, so all callers get one
   * factory.
   */
  private static final class InstanceHolder {
    private static final ReportFilterProfilesUseCaseImpl_Factory INSTANCE = new ReportFilterProfilesUseCaseImpl_Factory();
  }
}
