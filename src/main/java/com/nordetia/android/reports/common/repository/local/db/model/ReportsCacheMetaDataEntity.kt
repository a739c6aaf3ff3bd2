package com.nordetia.android.reports.common.repository.local.db.model

/**
 * Per customer and group, records the last sync time and recent report ids.
 */
data class ReportsCacheMetaDataEntity(
    val customerId: Int,
    val groupId: Int,
    val lastSync: Long,
    val recentReportIds: List<String>
)
