/*
 * Exposes two cache-maintenance operations by delegating each straight to ReportsRepository with
 * no logic of its own, so purging and recent-report persistence behave exactly as the repository
 * implements them.
 */
package com.nordetia.android.legacy.reports.common.repository.usecase

import com.nordetia.android.legacy.reports.common.repository.ReportsRepository
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import javax.inject.Inject

class ReportsCacheMetaDataUseCaseImpl @Inject constructor(
    private val repo: ReportsRepository,
) : ReportsCacheMetaDataUseCase {
    override suspend fun purgeAllData() = repo.purgeData()
    override suspend fun persistRecentReport(report: Report) = repo.persistRecentReport(report)
}
