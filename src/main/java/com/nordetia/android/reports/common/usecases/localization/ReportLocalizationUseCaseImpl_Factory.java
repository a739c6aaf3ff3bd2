/*
 * Dagger factory for ReportLocalizationUseCaseImpl, built without arguments. create returns a
 * single lazily made factory, and each get() still returns a fresh use case object.
 */
package com.nordetia.android.reports.common.usecases.localization;

import dagger.internal.Factory;

public final class ReportLocalizationUseCaseImpl_Factory implements Factory<ReportLocalizationUseCaseImpl> {
  @Override
  public ReportLocalizationUseCaseImpl get() {
    return newInstance();
  }

  public static ReportLocalizationUseCaseImpl_Factory create() {
    // The nested holder class defers building the factory until first use; the JVM initialises it
    // once, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ReportLocalizationUseCaseImpl newInstance() {
    return new ReportLocalizationUseCaseImpl();
  }

  private static final class InstanceHolder {
    private static final ReportLocalizationUseCaseImpl_Factory INSTANCE = new ReportLocalizationUseCaseImpl_Factory();
  }
}
