/*
 * Produces a Flow of report lists driven by a flow of cache metadata. Each collect subscribes to
 * the metadata flow through a CacheMetaDataCollector, which reads globalData and transform from
 * this object to query reports.
 */
package com.nordetia.android.reports.common.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.local.db.model.ReportsCacheMetaDataEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportsByCacheFlow(
    private val cacheMetaDataFlow: Flow<ReportsCacheMetaDataEntity?>,
    val globalData: GlobalData,
    val transform: ReportsRepositoryImplSpecialInlinedFlatMapLatestClosure
) : Flow<List<Report>> {
    override suspend fun collect(collector: FlowCollector<List<Report>>) {
                // Each collect call gets its own CacheMetaDataCollector and suspends until the
                // metadata flow completes.
                cacheMetaDataFlow.collect(CacheMetaDataCollector(collector, this))
    }
}
