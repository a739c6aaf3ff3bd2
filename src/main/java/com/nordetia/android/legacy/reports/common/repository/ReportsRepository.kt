/*
 * Contract for the reports data layer: suspend calls fetch, store and clear data without returning
 * results, and callers observe the outcome through flows of loading status, report categories and
 * recent reports.
 */
package com.nordetia.android.legacy.reports.common.repository

import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportCategoryDTO
import kotlinx.coroutines.flow.Flow

/**
 * Repository to handle data layer operations for reports.
 */
interface ReportsRepository {
    /**
     * Returns Unit, so callers watch getLoadingStatusFlow and the data flows to follow progress
     * and results.
     */
    suspend fun fetchReportsFromAPI()
    suspend fun persistRecentReport(report: Report)
    suspend fun purgeData()
    fun getLoadingStatusFlow(): Flow<PagingStatus>

    /**
     * @return a [Flow] of [List<ReportCategoryDTO>]
     */
    fun getReportCategoriesFlow(): Flow<List<ReportCategoryDTO>>
    /**
     * Emits recent reports as lists, the read side matching persistRecentReport.
     */
    fun getRecentReportsFlow(): Flow<List<Report>>
}
