/*
 * Dagger module that binds the report list use case and its view state use case interfaces to
 * their implementations, so any injection site that asks for either interface receives the
 * matching Impl class.
 */
package com.nordetia.android.legacy.reports.list.di

import com.nordetia.android.legacy.reports.list.repository.usecases.ReportListUseCase
import com.nordetia.android.legacy.reports.list.repository.usecases.ReportListUseCaseImpl
import com.nordetia.android.legacy.reports.list.viewmodel.usecases.viewstate.ReportListViewStateUseCase
import com.nordetia.android.legacy.reports.list.viewmodel.usecases.viewstate.ReportListViewStateUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class ReportListUseCasesModule {
    @Binds
    abstract fun bindListUseCase(useCase: ReportListUseCaseImpl): ReportListUseCase

    @Binds
    abstract fun bindReportsViewStateUseCase(useCase: ReportListViewStateUseCaseImpl): ReportListViewStateUseCase
}
