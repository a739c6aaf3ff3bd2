/*
 * Declares a reports data contract made of three observable flows (categorized reports, recent
 * reports and paging status) plus suspend calls to store a recent report, refresh and purge.
 */
package com.nordetia.android.reports.common.repository

import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import kotlinx.coroutines.flow.Flow

interface ReportsRepository {
    fun getReportsFlow(): Flow<List<ReportCategory>>
    fun getRecentReportsFlow(): Flow<List<Report>>
    fun getLoadingStatusFlow(): Flow<PagingStatus>
    suspend fun persistRecentReport(report: Report)
    suspend fun refresh()
    suspend fun purgeData()
}
