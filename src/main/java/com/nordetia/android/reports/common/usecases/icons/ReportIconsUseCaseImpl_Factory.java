/*
 * Dagger factory for ReportIconsUseCaseImpl, which needs no dependencies. One shared factory
 * instance serves every caller, and each get() still builds a new use case.
 */
package com.nordetia.android.reports.common.usecases.icons;

import dagger.internal.Factory;

public final class ReportIconsUseCaseImpl_Factory implements Factory<ReportIconsUseCaseImpl> {
  @Override
  public ReportIconsUseCaseImpl get() {
    return newInstance();
  }

  public static ReportIconsUseCaseImpl_Factory create() {
    // Java class initialisation creates the holder's instance only when create is first called,
    // and creates it only once.
    return InstanceHolder.INSTANCE;
  }

  public static ReportIconsUseCaseImpl newInstance() {
    return new ReportIconsUseCaseImpl();
  }

  private static final class InstanceHolder {
    private static final ReportIconsUseCaseImpl_Factory INSTANCE = new ReportIconsUseCaseImpl_Factory();
  }
}
