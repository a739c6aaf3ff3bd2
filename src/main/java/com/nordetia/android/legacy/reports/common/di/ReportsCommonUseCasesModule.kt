/*
 * Dagger module that binds the report cache-metadata and report-mapping use case interfaces to
 * their implementations, so injection sites depend only on the interfaces.
 */
package com.nordetia.android.legacy.reports.common.di

import com.nordetia.android.legacy.reports.common.repository.usecase.ReportMapperUseCase
import com.nordetia.android.legacy.reports.common.repository.usecase.ReportMapperUseCaseImpl
import com.nordetia.android.legacy.reports.common.repository.usecase.ReportsCacheMetaDataUseCase
import com.nordetia.android.legacy.reports.common.repository.usecase.ReportsCacheMetaDataUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ReportsCommonUseCasesModule {
    /**
     * Requests for ReportsCacheMetaDataUseCase receive a ReportsCacheMetaDataUseCaseImpl.
     */
    @Binds
    abstract fun bindReportsCacheUseCase(
        useCase: ReportsCacheMetaDataUseCaseImpl
    ): ReportsCacheMetaDataUseCase


    /**
     * Requests for ReportMapperUseCase receive a ReportMapperUseCaseImpl.
     */
    @Binds
    abstract fun bindReportMapperUseCase(
        useCase: ReportMapperUseCaseImpl
    ): ReportMapperUseCase
}
