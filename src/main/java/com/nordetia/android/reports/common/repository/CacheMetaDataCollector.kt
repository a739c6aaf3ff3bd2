/*
 * Turns each cache metadata value into its report list: loads the reports named by recentReportIds
 * for the current customer and group through the DAO reached via the owning ReportsByCacheFlow,
 * converts them to domain reports and sorts them with the newest viewed first.
 */
package com.nordetia.android.reports.common.repository

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.extensions.toDomain
import com.nordetia.android.reports.common.repository.local.db.model.ReportsCacheMetaDataEntity

import kotlinx.coroutines.flow.FlowCollector

class CacheMetaDataCollector(private val downstream: FlowCollector<List<Report>>,
                                     private val flow: ReportsByCacheFlow) : FlowCollector<ReportsCacheMetaDataEntity?>{
    override suspend fun emit(value: ReportsCacheMetaDataEntity?) {
        downstream.emit(value?.let { flow.transform.repository.dao.getReports(flow.globalData.currentCustomerId, flow.globalData.currentGroupId, it.recentReportIds)?.mapNotNull { it.toDomain() }?.sortedWith(LastViewedDateComparator()) }
                ?: listOf())
    }

}
