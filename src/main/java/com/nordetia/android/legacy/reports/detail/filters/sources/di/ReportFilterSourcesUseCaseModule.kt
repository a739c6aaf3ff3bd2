/*
 * Tells Dagger to supply ReportDetailFilterSourcesViewStateUseCaseImpl wherever
 * ReportDetailFilterSourcesViewStateUseCase is injected.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.di

import com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel.usecases.ReportDetailFilterSourcesViewStateUseCase
import com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel.usecases.ReportDetailFilterSourcesViewStateUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class ReportFilterSourcesUseCaseModule {

    @Binds
    abstract fun bindSourcesUseCase(useCase: ReportDetailFilterSourcesViewStateUseCaseImpl): ReportDetailFilterSourcesViewStateUseCase
}
