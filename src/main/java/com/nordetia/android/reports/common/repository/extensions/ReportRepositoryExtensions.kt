@file:JvmName("ReportRepositoryExtensions")

package com.nordetia.android.reports.common.repository.extensions

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import com.nordetia.android.reports.common.repository.local.db.model.ReportCategoryEntity
import com.nordetia.android.reports.common.repository.local.db.model.ReportEntity

/**
 * Keeps only the ids of the category's reports, because the reports themselves are written
 * separately by toReportEntities.
 */
internal fun ReportCategory.toCategoryEntity(customerId: Int, groupId: Int): ReportCategoryEntity {
    return ReportCategoryEntity(
        id,
        customerId,
        groupId,
        reports.map { it.id }
    )
}

internal fun ReportCategory.toReportEntities(customerId: Int, groupId: Int): List<ReportEntity> {
    return reports.map {
        // Custom reports keep their title, description and data, while defined ones keep phase and
        // sort order instead; the fields a kind does not set stay at the entity's defaults.
        when (it) {
            is Report.Custom -> ReportEntity(
                reportId = it.id,
                customerId = customerId,
                groupId = groupId,
                categoryId = id,
                reportType = ReportEntity.Type.Custom,
                lastViewedDate = it.lastViewedDate,
                title = it.title,
                description = it.description,
                reportData = it.reportData
            )
            is Report.Defined -> ReportEntity(
                reportId = it.id,
                customerId = customerId,
                groupId = groupId,
                categoryId = id,
                reportType = ReportEntity.Type.Defined,
                lastViewedDate = it.lastViewedDate,
                phase = it.phase,
                sortOrder = it.sortOrder
            )
        }
    }
}

/**
 * Any type other than Custom or Defined gives null, so the result is nullable and callers must
 * drop or handle those rows.
 */
internal fun ReportEntity.toDomain() = when (reportType) {
    is ReportEntity.Type.Custom -> {
        Report.Custom(
            id = reportId,
            categoryId = categoryId,
            lastViewedDate = lastViewedDate,
            title = title,
            description = description,
            reportData = reportData
        )
    }
    is ReportEntity.Type.Defined -> {
        Report.Defined(
            id = reportId,
            categoryId = categoryId,
            lastViewedDate = lastViewedDate,
            phase = phase,
            sortOrder = sortOrder
        )
    }
    else -> null
}
