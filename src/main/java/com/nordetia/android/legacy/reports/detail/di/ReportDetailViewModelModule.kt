/*
 * Binds ReportFilterRepository to ReportFilterRepositoryImpl, so Dagger injects the implementation
 * wherever the filter repository interface is requested.
 */
package com.nordetia.android.legacy.reports.detail.di

import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ReportDetailViewModelModule {
    @Binds
    abstract fun bindReportFilterRepository(repository: ReportFilterRepositoryImpl): ReportFilterRepository
}
