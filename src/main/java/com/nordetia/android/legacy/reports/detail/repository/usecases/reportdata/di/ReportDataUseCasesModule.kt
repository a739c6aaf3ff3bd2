package com.nordetia.android.legacy.reports.detail.repository.usecases.reportdata.di

import com.nordetia.android.legacy.reports.detail.repository.usecases.reportdata.DefaultReportDataUseCase
import com.nordetia.android.legacy.reports.detail.repository.usecases.reportdata.PostPerformanceReportDataUseCase
import com.nordetia.android.legacy.reports.detail.repository.usecases.reportdata.ReportDataUseCase
import com.nordetia.android.legacy.reports.detail.repository.usecases.reportdata.ReportDataUseCaseFactory
import dagger.Binds
import dagger.Module
import javax.inject.Named

@Module
abstract class ReportDataUseCasesModule {

    /**
     * Binds the [ReportDataUseCaseFactory] as a [ReportDataUseCase].
     */
    @Binds
    abstract fun bindReportDataUseCaseFactory(factory: ReportDataUseCaseFactory): ReportDataUseCase

    /**
     * The default implementation of the [ReportDataUseCase] interface.
     */
    @Binds
    @Named("default")
    abstract fun bindDefaultReportDataUseCase(useCase: DefaultReportDataUseCase): ReportDataUseCase

    /**
     * The implementation of the [ReportDataUseCase] interface for the Post Performance report.
     */
    @Binds
    @Named("postPerformance")
    abstract fun bindPostPerformanceReportDataUseCase(useCase: PostPerformanceReportDataUseCase): ReportDataUseCase
}
