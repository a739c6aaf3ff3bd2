/*
 * Contract for the reports list: streams of recent reports, reports grouped by category, and a
 * nullable paging status, plus a suspending refresh.
 */
package com.nordetia.android.reports.list.repository.usecases

import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import kotlinx.coroutines.flow.Flow

interface ReportListUseCase {

    fun getRecentReportsFlow(): Flow<List<Report>>

    fun getReportsFlow(): Flow<List<ReportCategory>>

    fun getReportsLoadingStateFlow(): Flow<PagingStatus?>

    suspend fun refresh()
}
