/*
 * Tells Dagger to supply the social-networks view-state use case implementation wherever its
 * interface is requested, so the view model depends only on the interface.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.di;

import com.nordetia.android.reports.detail.filters.socialnetworks.viewmodel.usecases.ReportDetailFilterSocialNetworksViewStateUseCase;
import com.nordetia.android.reports.detail.filters.socialnetworks.viewmodel.usecases.ReportDetailFilterSocialNetworksViewStateUseCaseImpl;

import dagger.Binds;

@dagger.Module
public abstract class ReportFilterSocialNetworksUseCaseModule {
    @Binds
    abstract ReportDetailFilterSocialNetworksViewStateUseCase bindSocialNetworksUseCase(ReportDetailFilterSocialNetworksViewStateUseCaseImpl useCaseImpl);
}
