/*
 * Implements the report list operations by forwarding each call straight to an injected
 * ReportsRepository, with no logic, caching or error handling of its own, so all behaviour and
 * failures come from the repository.
 */
package com.nordetia.android.legacy.reports.list.repository.usecases

import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.reports.common.repository.ReportsRepository
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportCategoryDTO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReportListUseCaseImpl @Inject constructor(
    private val repository: ReportsRepository,
) : ReportListUseCase {
    override suspend fun fetchReportsFromAPI() {
        // Any exception thrown by the repository fetch reaches the caller unchanged.
        repository.fetchReportsFromAPI()
    }

    override fun getRecentReportsFlow(): Flow<List<Report>> {
        return repository.getRecentReportsFlow()
    }

    override fun getReportCategoriesFlow(): Flow<List<ReportCategoryDTO>> {
        return repository.getReportCategoriesFlow()
    }

    override fun getReportsLoadingStateFlow(): Flow<PagingStatus> {
        // The state is taken from the repository's getLoadingStatusFlow, whose name differs from
        // this method's.
        return repository.getLoadingStatusFlow()
    }

}
