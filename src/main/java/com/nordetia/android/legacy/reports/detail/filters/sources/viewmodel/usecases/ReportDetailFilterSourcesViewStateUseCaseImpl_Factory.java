/*
 * Supplies ReportDetailFilterSourcesViewStateUseCaseImpl, which takes no dependencies, through one
 * shared stateless factory. get and newInstance both call the no-argument constructor, so every
 * request yields a fresh instance.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel.usecases;

import dagger.internal.Factory;

public final class ReportDetailFilterSourcesViewStateUseCaseImpl_Factory implements Factory<ReportDetailFilterSourcesViewStateUseCaseImpl> {
  @Override
  public ReportDetailFilterSourcesViewStateUseCaseImpl get() {
    return newInstance();
  }

  public static ReportDetailFilterSourcesViewStateUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportDetailFilterSourcesViewStateUseCaseImpl newInstance() {
    return new ReportDetailFilterSourcesViewStateUseCaseImpl();
  }

  /**
   * Lazily holds the one factory instance that create returns.
   */
  private static final class InstanceHolder {
    private static final ReportDetailFilterSourcesViewStateUseCaseImpl_Factory INSTANCE = new ReportDetailFilterSourcesViewStateUseCaseImpl_Factory();
  }
}
