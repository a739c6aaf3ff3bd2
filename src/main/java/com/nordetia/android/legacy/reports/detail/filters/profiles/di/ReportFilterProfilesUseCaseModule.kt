/*
 * Hilt uses this ViewModel-scoped binding to hand the implementation class to anything asking for
 * the profiles view-state use case interface.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.di

import com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel.usecases.ReportDetailFilterProfilesViewStateUseCase
import com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel.usecases.ReportDetailFilterProfilesViewStateUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@InstallIn(ViewModelComponent::class)
@Module
abstract class ReportFilterProfilesUseCaseModule {

    /**
     * Binds only maps one type to another, so Hilt must be able to build the implementation class
     * on its own.
     */
    @Binds
    abstract fun bindProfilesUseCase(
        useCase: ReportDetailFilterProfilesViewStateUseCaseImpl,
    ): ReportDetailFilterProfilesViewStateUseCase

}
