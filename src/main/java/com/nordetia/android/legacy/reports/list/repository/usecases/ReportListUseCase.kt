/*
 * Declares the report list operations: a suspend call that fetches reports, plus flows of recent
 * reports, report categories and paging status.
 */
package com.nordetia.android.legacy.reports.list.repository.usecases

import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportCategoryDTO
import kotlinx.coroutines.flow.Flow

interface ReportListUseCase {
    /**
     * Returns no data and suspends while it runs.
     */
    suspend fun fetchReportsFromAPI()
    fun getRecentReportsFlow() : Flow<List<Report>>
    fun getReportCategoriesFlow(): Flow<List<ReportCategoryDTO>>
    fun getReportsLoadingStateFlow() : Flow<PagingStatus>
}
