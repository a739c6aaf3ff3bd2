/*
 * Contract for converting raw report payloads into domain objects: a category map into category
 * DTOs, and one JSON string into nullable ReportData.
 */
package com.nordetia.android.legacy.reports.common.repository.usecase

import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportCategoryDTO
import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportData

interface ReportMapperUseCase {
    suspend fun toDomain(reportsResponse: Map<String, Any?>): List<ReportCategoryDTO>
    suspend fun toDomain(reportDataJson: String): ReportData?
}
