/*
 * Provides a Flow of report categories over a flow of category entity lists. Each list is
 * forwarded through a CategoryCollector, which reads customerId, groupId and transform from here
 * to load each category's reports.
 */
package com.nordetia.android.reports.common.repository

import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import com.nordetia.android.reports.common.repository.local.db.model.ReportCategoryEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportsRepositoryImplSpecialInlinedFlatMapLatestLambda2x1(private val categoryFlow: Flow<List<ReportCategoryEntity>>, val customerId: Int,
                   val groupId: Int, val transform: CategoryTransform): Flow<List<ReportCategory>> {
    override suspend fun collect(collector: FlowCollector<List<ReportCategory>>) {
        // Each collect call subscribes to categoryFlow again, wrapping the given collector in a
        // fresh CategoryCollector.
        categoryFlow.collect(CategoryCollector(collector, this))
    }
}
