/*
 * Supplies ReportDetailFilterProfilesViewStateUseCaseImpl objects through the Dagger Factory
 * contract. The use case takes no constructor arguments, so one stateless factory object can be
 * shared while get() builds a new use case each time.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel.usecases;

import dagger.internal.Factory;

public final class ReportDetailFilterProfilesViewStateUseCaseImpl_Factory implements Factory<ReportDetailFilterProfilesViewStateUseCaseImpl> {
  @Override
  public ReportDetailFilterProfilesViewStateUseCaseImpl get() {
    return newInstance();
  }

  public static ReportDetailFilterProfilesViewStateUseCaseImpl_Factory create() {
    // Returns the single factory held by InstanceHolder, which the JVM initializes the first time
    // this line touches it.
    return InstanceHolder.INSTANCE;
  }

  public static ReportDetailFilterProfilesViewStateUseCaseImpl newInstance(
      ) {
    return new ReportDetailFilterProfilesViewStateUseCaseImpl();
  }

  private static final class InstanceHolder {
    private static final ReportDetailFilterProfilesViewStateUseCaseImpl_Factory INSTANCE = new ReportDetailFilterProfilesViewStateUseCaseImpl_Factory();
  }
}
