/*
 * Gives Dagger ReportFilterTagsUseCaseImpl objects from one shared, dependency-free factory. Each
 * get() call creates a new use case.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter;

import dagger.internal.Factory;

public final class ReportFilterTagsUseCaseImpl_Factory implements Factory<ReportFilterTagsUseCaseImpl> {
  @Override
  public ReportFilterTagsUseCaseImpl get() {
    return newInstance();
  }

  public static ReportFilterTagsUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFilterTagsUseCaseImpl newInstance() {
    return new ReportFilterTagsUseCaseImpl();
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final ReportFilterTagsUseCaseImpl_Factory INSTANCE = new ReportFilterTagsUseCaseImpl_Factory();
  }
}
