/*
 * Turns each emitted list of category entities into domain categories. Each category is paired
 * with the reports the DAO returns for its id, under the customerId and groupId held by the owning
 * flow.
 */
package com.nordetia.android.reports.common.repository

import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import com.nordetia.android.reports.common.repository.extensions.toDomain
import com.nordetia.android.reports.common.repository.local.db.model.ReportCategoryEntity

import kotlinx.coroutines.flow.FlowCollector

class CategoryCollector(private val downstream: FlowCollector<List<ReportCategory>>,
                        private val flow: ReportsRepositoryImplSpecialInlinedFlatMapLatestLambda2x1): FlowCollector<List<ReportCategoryEntity>> {
    override suspend fun emit(value: List<ReportCategoryEntity>) {
        val categoryList = value.map { category ->
            ReportCategory(category.id, flow.transform.repository.dao.getReports(flow.customerId, flow.groupId, category.id).mapNotNull { report -> report.toDomain() })
        }
        downstream.emit(categoryList)
    }
}
