/*
 * Provides ReportDataSubjectUseCaseImpl without any dependencies: create() returns the same
 * factory object every time, while get() and newInstance() each build a new use case.
 */
package com.nordetia.android.reports.detail.repository.usecases.reportdata.subjects;

import dagger.internal.Factory;

public final class ReportDataSubjectUseCaseImpl_Factory implements Factory<ReportDataSubjectUseCaseImpl> {
  @Override
  public ReportDataSubjectUseCaseImpl get() {
    return newInstance();
  }

  public static ReportDataSubjectUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportDataSubjectUseCaseImpl newInstance() {
    return new ReportDataSubjectUseCaseImpl();
  }

  /**
   * This class is initialized only on first access from create(), so the JVM's class-loading rules
   * build the single factory once and safely across threads.
   */
  private static final class InstanceHolder {
    private static final ReportDataSubjectUseCaseImpl_Factory INSTANCE = new ReportDataSubjectUseCaseImpl_Factory();
  }
}
