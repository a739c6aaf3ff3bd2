/*
 * Acts as a suspend function that, given a collector and GlobalData, fetches the cache metadata
 * flow for the current customer and group and collects the resulting report flow into that
 * collector.
 */
package com.nordetia.android.reports.common.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.reports.common.repository.domain.model.Report

import kotlinx.coroutines.flow.FlowCollector

class ReportsRepositoryImplSpecialInlinedFlatMapLatestClosure(val repository: ReportsRepositoryImpl) :
    suspend (FlowCollector<List<Report>>, GlobalData) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<List<Report>>, data: GlobalData) {
            val cacheMetaDataFlow = repository.cacheMetaDataDao.getCacheMetaDataFlow(data.currentCustomerId, data.currentGroupId)

        // Passing this lets CacheMetaDataCollector reach repository.dao through flow.transform.
        // The call returns only when the metadata flow ends.
        ReportsByCacheFlow(cacheMetaDataFlow, data, this).collect(collector)
    }
}
