/*
 * Forwards both cache operations directly to ReportsRepository, with no threading or error
 * handling of its own. Any exception from the repository reaches the caller unchanged.
 */
package com.nordetia.android.reports.common.repository.usecase

import com.nordetia.android.reports.common.repository.ReportsRepository
import com.nordetia.android.reports.common.repository.domain.model.Report
import javax.inject.Inject

class ReportsCacheMetaDataUseCaseImpl @Inject constructor(
    private val repo: ReportsRepository,
) : ReportsCacheMetaDataUseCase {
    override suspend fun purgeAllData() {
        repo.purgeData()
    }

    override suspend fun persistRecentReport(report: Report) {
        repo.persistRecentReport(report)
    }
}
