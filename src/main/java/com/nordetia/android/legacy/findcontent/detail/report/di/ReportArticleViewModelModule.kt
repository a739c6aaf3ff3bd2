/*
 * Internal Dagger module that binds ReportArticleRepository to ReportArticleRepositoryImpl
 * wherever the interface is injected.
 */
package com.nordetia.android.legacy.findcontent.detail.report.di

import com.nordetia.android.legacy.findcontent.detail.report.repository.ReportArticleRepository
import com.nordetia.android.legacy.findcontent.detail.report.repository.ReportArticleRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class ReportArticleViewModelModule {

    @Binds
    abstract fun bindsReportArticleRepository(
        repository: ReportArticleRepositoryImpl
    ): ReportArticleRepository
}
