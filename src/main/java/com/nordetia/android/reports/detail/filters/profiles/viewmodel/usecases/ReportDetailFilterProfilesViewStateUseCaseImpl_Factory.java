/*
 * Creates ReportDetailFilterProfilesViewStateUseCaseImpl, which takes no constructor arguments.
 * One factory instance is shared through InstanceHolder, whose static field the JVM initialises on
 * the first call to create(). Even so, get() still returns a new use case every time.
 */
package com.nordetia.android.reports.detail.filters.profiles.viewmodel.usecases;

import dagger.internal.Factory;

public final class ReportDetailFilterProfilesViewStateUseCaseImpl_Factory implements Factory<ReportDetailFilterProfilesViewStateUseCaseImpl> {
  @Override
  public ReportDetailFilterProfilesViewStateUseCaseImpl get() {
    return newInstance();
  }

  public static ReportDetailFilterProfilesViewStateUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportDetailFilterProfilesViewStateUseCaseImpl newInstance() {
    return new ReportDetailFilterProfilesViewStateUseCaseImpl();
  }

  private static final class InstanceHolder {
    private static final ReportDetailFilterProfilesViewStateUseCaseImpl_Factory INSTANCE = new ReportDetailFilterProfilesViewStateUseCaseImpl_Factory();
  }
}
