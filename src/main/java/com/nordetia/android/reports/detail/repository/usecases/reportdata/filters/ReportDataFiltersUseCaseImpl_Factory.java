/*
 * Supplies ReportDataFiltersUseCaseImpl to Dagger with no dependencies: create() always hands back
 * one shared factory, but each get() call builds a new use case object.
 */
package com.nordetia.android.reports.detail.repository.usecases.reportdata.filters;

import dagger.internal.Factory;

public final class ReportDataFiltersUseCaseImpl_Factory implements Factory<ReportDataFiltersUseCaseImpl> {
  @Override
  public ReportDataFiltersUseCaseImpl get() {
    return newInstance();
  }

  public static ReportDataFiltersUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportDataFiltersUseCaseImpl newInstance() {
    return new ReportDataFiltersUseCaseImpl();
  }

  /**
   * This class loads only when create() first reads it, so the JVM builds the shared factory once,
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ReportDataFiltersUseCaseImpl_Factory INSTANCE = new ReportDataFiltersUseCaseImpl_Factory();
  }
}
