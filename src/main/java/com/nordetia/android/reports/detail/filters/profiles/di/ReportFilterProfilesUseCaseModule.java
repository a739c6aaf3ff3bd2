/*
 * Tells Dagger that a request for ReportDetailFilterProfilesViewStateUseCase is met with
 * ReportDetailFilterProfilesViewStateUseCaseImpl. The abstract @Binds method has no body and adds
 * no wrapper object.
 */
package com.nordetia.android.reports.detail.filters.profiles.di;

import com.nordetia.android.reports.detail.filters.profiles.viewmodel.usecases.ReportDetailFilterProfilesViewStateUseCase;
import com.nordetia.android.reports.detail.filters.profiles.viewmodel.usecases.ReportDetailFilterProfilesViewStateUseCaseImpl;

import dagger.Binds;

@dagger.Module
public abstract class ReportFilterProfilesUseCaseModule {

    @Binds
    abstract ReportDetailFilterProfilesViewStateUseCase bindProfilesUseCase(
            ReportDetailFilterProfilesViewStateUseCaseImpl useCaseImpl);
}
