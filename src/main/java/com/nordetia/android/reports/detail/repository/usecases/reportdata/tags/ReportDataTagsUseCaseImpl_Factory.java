/*
 * Supplies ReportDataTagsUseCaseImpl to Dagger with no dependencies; the factory is one shared
 * object, and each get() builds a fresh use case.
 */
package com.nordetia.android.reports.detail.repository.usecases.reportdata.tags;

import dagger.internal.Factory;

public final class ReportDataTagsUseCaseImpl_Factory implements Factory<ReportDataTagsUseCaseImpl> {
  @Override
  public ReportDataTagsUseCaseImpl get() {
    return newInstance();
  }

  public static ReportDataTagsUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportDataTagsUseCaseImpl newInstance() {
    return new ReportDataTagsUseCaseImpl();
  }

  /**
   * This class loads on the first create() call, so the JVM builds one factory, lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final ReportDataTagsUseCaseImpl_Factory INSTANCE = new ReportDataTagsUseCaseImpl_Factory();
  }
}
