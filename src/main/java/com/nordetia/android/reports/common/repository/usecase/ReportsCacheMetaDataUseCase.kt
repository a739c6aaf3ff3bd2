package com.nordetia.android.reports.common.repository.usecase

import com.nordetia.android.reports.common.repository.domain.model.Report

/**
 * Cache operations for the reports feature, kept apart from the mapping logic.
 */
interface ReportsCacheMetaDataUseCase {
    /**
     * Non-blocking purge of all persisted "reports" feature-related data
     */
    suspend fun purgeAllData()
    /**
     * Forwards call to implementation's repository data-store to persist the [Report] item on-device
     * @param report The [Report] instance that will be persisted
     */
    suspend fun persistRecentReport(report : Report)
}
