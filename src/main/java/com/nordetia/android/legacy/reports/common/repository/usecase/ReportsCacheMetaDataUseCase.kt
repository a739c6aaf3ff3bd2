package com.nordetia.android.legacy.reports.common.repository.usecase

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report

/**
 * Cache maintenance for reports; both calls delegate to the reports repository.
 */
interface ReportsCacheMetaDataUseCase {
    /**
     * Purges all cached report data.
     * */
    suspend fun purgeAllData()

    /**
     * Persists a [Report] as a recent report.
     * */
    suspend fun persistRecentReport(report: Report)
}
