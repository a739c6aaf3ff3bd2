/*
 * Builds the view-state use case implementation, which needs no constructor arguments. A single
 * stateless factory instance is shared, and each get() call returns a new implementation object.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.viewmodel.usecases;

import dagger.internal.Factory;

public final class ReportDetailFilterSocialNetworksViewStateUseCaseImpl_Factory
    implements Factory<ReportDetailFilterSocialNetworksViewStateUseCaseImpl> {
  @Override
  public ReportDetailFilterSocialNetworksViewStateUseCaseImpl get() {
    return newInstance();
  }

  public static ReportDetailFilterSocialNetworksViewStateUseCaseImpl_Factory create() {
    // The holder class defers creating the shared factory until create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static ReportDetailFilterSocialNetworksViewStateUseCaseImpl newInstance() {
    return new ReportDetailFilterSocialNetworksViewStateUseCaseImpl();
  }

  private static final class InstanceHolder {
    private static final ReportDetailFilterSocialNetworksViewStateUseCaseImpl_Factory INSTANCE = new ReportDetailFilterSocialNetworksViewStateUseCaseImpl_Factory();
  }
}
