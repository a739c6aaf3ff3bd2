/*
 * Passes every call straight to the repository without changing any data. It adds no state of its
 * own. Refreshing goes through the repository, so new data reaches callers only through the flows
 * it already exposes.
 */
package com.nordetia.android.reports.list.repository.usecases

import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.reports.common.repository.ReportsRepository
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReportListUseCaseImpl @Inject constructor(
    private val repository: ReportsRepository

) : ReportListUseCase {

    /**
     * Recent reports come from a repository method, while the other two flows are read from
     * repository properties.
     */
    override fun getRecentReportsFlow(): Flow<List<Report>> = repository.getRecentReportsFlow()

    override fun getReportsFlow(): Flow<List<ReportCategory>> =
        repository.reportsFlow

    override fun getReportsLoadingStateFlow(): Flow<PagingStatus?> =
        repository.loadingStatusFlow


    override suspend fun refresh() {
        repository.refresh()
    }
}
