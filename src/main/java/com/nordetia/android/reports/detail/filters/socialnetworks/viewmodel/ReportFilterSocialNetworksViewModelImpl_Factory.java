/*
 * Creates the social-networks filter view model, passing it the view-state use case. The use case
 * comes from the stored provider, which is asked for a value only when get() is called, so
 * creating this factory does not build the use case.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.viewmodel;

import com.nordetia.android.reports.detail.filters.socialnetworks.viewmodel.usecases.ReportDetailFilterSocialNetworksViewStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterSocialNetworksViewModelImpl_Factory
    implements Factory<ReportFilterSocialNetworksViewModelImpl> {
  private final Provider<ReportDetailFilterSocialNetworksViewStateUseCase> viewStateUseCaseProvider;

  public ReportFilterSocialNetworksViewModelImpl_Factory(
      Provider<ReportDetailFilterSocialNetworksViewStateUseCase> viewStateUseCaseProvider) {
    this.viewStateUseCaseProvider = viewStateUseCaseProvider;
  }

  @Override
  public ReportFilterSocialNetworksViewModelImpl get() {
    // A fresh view model is made per call; whether the use case is shared between them depends on
    // how its binding is scoped.
    return newInstance(viewStateUseCaseProvider.get());
  }

  public static ReportFilterSocialNetworksViewModelImpl_Factory create(
      Provider<ReportDetailFilterSocialNetworksViewStateUseCase> viewStateUseCaseProvider) {
    return new ReportFilterSocialNetworksViewModelImpl_Factory(viewStateUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold a use case; get() routes through it as
   * well.
   */
  public static ReportFilterSocialNetworksViewModelImpl newInstance(
      ReportDetailFilterSocialNetworksViewStateUseCase viewStateUseCase) {
    return new ReportFilterSocialNetworksViewModelImpl(viewStateUseCase);
  }
}
