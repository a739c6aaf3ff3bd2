/*
 * Room row keyed by the customer_id and group_id pair, recording a last-sync value and recent
 * report ids.
 */
package com.nordetia.android.legacy.reports.common.repository.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "cache_meta_data", primaryKeys = ["customer_id", "group_id"])
data class ReportsCacheMetaDataEntity(
    @ColumnInfo(name = "customer_id") val customerId: Int,
    @ColumnInfo(name = "group_id") val groupId: Int,
    @ColumnInfo(name = "last_sync") val lastSync: Long,
    @ColumnInfo(name = "recent_report_ids") val recentReportIds: List<String>
)
