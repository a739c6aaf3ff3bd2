/*
 * Builds the block that reportsFlow runs for each GlobalData emission. It may sync from the API
 * first, then streams the cached categories of the customer and group carried by that emission.
 * Because transformLatest drives it, a new emission cancels any sync or collection still in
 * progress.
 */
package com.nordetia.android.reports.common.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.reports.common.repository.local.db.model.ReportCategoryEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

// Syncs the reports when the cache is stale, then emits the categories of the current customer and group.
class ReportsRepositoryImplSpecialInlinedFlatMapLatestClosure2(
    private val impl: ReportsRepositoryImpl
) : suspend (FlowCollector<List<ReportCategoryEntity>>, GlobalData) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<List<ReportCategoryEntity>>,
        data: GlobalData
    ) {
        // Runs outside the flowOn below, in the collector's context. A failed sync only sends an
        // error status, so the cached rows are still emitted afterwards.
        if (impl.shouldUpdateCache()) {
            impl.syncReportsFromAPI()
        }

        val currentCustomerId = data.currentCustomerId
        val currentGroupId = data.currentGroupId

        // Only the DAO query and the wrapping around it move to the IO dispatcher; every list they
        // produce is handed straight to the collector.
        ReportsRepositoryImplSpecialInlinedFlatMapLatestLambda2x1(
            impl.dao.getCategoriesFlow(
                customerId = currentCustomerId,
                groupId = currentGroupId
            ),
            currentCustomerId,
            currentGroupId,
            this
        )
            .flowOn(impl.dispatchers.io)
            .collect(collector)
    }
}
