/*
 * Supplies ReportDetailGroupieItemUseCaseImpl objects through Dagger's Factory interface. Each
 * get() or newInstance() call constructs a new use case, and only the parameterless factory is
 * shared.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.groupie;

import dagger.internal.Factory;

public final class ReportDetailGroupieItemUseCaseImpl_Factory implements Factory<ReportDetailGroupieItemUseCaseImpl> {
  @Override
  public ReportDetailGroupieItemUseCaseImpl get() {
    return newInstance();
  }

  public static ReportDetailGroupieItemUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportDetailGroupieItemUseCaseImpl newInstance() {
    return new ReportDetailGroupieItemUseCaseImpl();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so a single factory object is built and then
   * reused.
   */
  private static final class InstanceHolder {
    private static final ReportDetailGroupieItemUseCaseImpl_Factory INSTANCE = new ReportDetailGroupieItemUseCaseImpl_Factory();
  }
}
