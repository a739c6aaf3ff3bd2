/*
 * Converts loosely typed report payloads into domain objects on the default dispatcher. The map
 * overload walks each top-level category key and sends the custom-reports category to
 * mapCustomReports and every other key to mapDefinedReports. Each of those re-serializes a single
 * report entry with the shared ObjectMapper and reads it back as a typed response. The string
 * overload parses one report-data JSON and picks the ReportData subtype by which fields are
 * present. Failures are logged and become null or a dropped entry rather than being thrown.
 */
package com.nordetia.android.legacy.reports.common.repository.usecase

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.reports.common.repository.domain.ReportCategory
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportCategoryDTO
import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportData
import com.nordetia.android.legacy.reports.common.repository.remote.model.CustomReportResponse
import com.nordetia.android.legacy.reports.common.repository.remote.model.ReportResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class ReportMapperUseCaseImpl @Inject constructor(
    private val mapper: ObjectMapper,
    private val dispatchers: CoroutineDispatchers
) : ReportMapperUseCase {

    /**
     * @param reportsResponse A raw representation of the reports, usually coming over-the-wire.
     * */
    override suspend fun toDomain(reportsResponse: Map<String, Any?>) = withContext(dispatchers.default) {
        // Yields one category per top-level key, in the map's iteration order; a key whose value
        // is null or not a map still yields a category, with an empty report list.
        reportsResponse.keys.map { reportCategoryId ->
            // Custom Reports
            if (reportCategoryId == ReportCategory.CUSTOM_REPORTS.id) {
                // The cast checks only that the value is a Map, not its key and value types.
                val customReports = (reportsResponse[reportCategoryId] as? Map<String, Any?>)?.let {
                    mapCustomReports(
                        customReportsMap = it,
                        categoryId = reportCategoryId
                    )
                } ?: listOf()
                ReportCategoryDTO(ReportCategory.CUSTOM_REPORTS.id, customReports)
            }
            // Defined Reports
            else ReportCategoryDTO(
                id = reportCategoryId,
                reports = (reportsResponse[reportCategoryId] as? Map<String, Any?>)?.let {
                    mapDefinedReports(
                        reportsMap = it,
                        categoryId = reportCategoryId
                    )
                } ?: listOf()
            )
        }
    }

    override suspend fun toDomain(reportDataJson: String) = withContext(dispatchers.default) {
        try {
            // Unknown keys are ignored, so either shape reads any object; only "startTime" or
            // "endTime" marks the PPR shape, anything else is read as the default shape.
            val tree = mapper.readTree(reportDataJson)
            if (tree.has("startTime") || tree.has("endTime")) {
                mapper.treeToValue(tree, ReportData.PPR::class.java)
            } else {
                mapper.treeToValue(tree, ReportData.Default::class.java)
            }
        } catch (ex: Exception) {
            // Any parse or binding failure, including malformed JSON, ends here: the whole input
            // JSON is logged and the caller receives null.
            Timber.e(ex, "Report Data De-serialization Error for json: $reportDataJson")
            null
        }
    }

    private suspend fun mapDefinedReports(
        reportsMap: Map<String, Any?>,
        categoryId: String
    ) = withContext(dispatchers.default) {
        // mapNotNull drops entries whose value is null and entries that fail to bind, so the list
        // can be shorter than the map; e.g. three keys with one null value and one malformed
        // object give one Report.
        reportsMap.keys.mapNotNull { reportId ->
            try {
                val reportObject = reportsMap[reportId]
                reportObject?.let {
                    // Writing the untyped value back to JSON and reading it as ReportResponse lets
                    // Jackson bind nested maps and lists into the typed response.
                    val reportJson = mapper.writeValueAsString(it)
                    val reportDTO = mapper.readValue(reportJson, ReportResponse::class.java)
                    // Destructuring takes the first two component properties of ReportResponse by
                    // position; lastViewedDate starts as null.
                    val (first, second) = reportDTO
                    Report.Defined(reportId, categoryId, null, first, second)
                }
            } catch (ex: Exception) {
                Timber.e(ex, "Defined Report De-serialization Error.")
                null
            }
        }
    }

    private suspend fun mapCustomReports(
        customReportsMap: Map<String, Any?>,
        categoryId: String
    ) = withContext(dispatchers.default) {
        customReportsMap.keys.mapNotNull { reportId ->
            try {
                customReportsMap[reportId]?.let {
                    val reportJson = mapper.writeValueAsString(it)
                    val reportDTO = mapper.readValue(reportJson, CustomReportResponse::class.java)
                    // Destructuring is positional: the response's first three components fill
                    // title, description and reportData in that order.
                    val (name, savedReportId, reportType) = reportDTO
                    Report.Custom(
                        id = reportId,
                        categoryId = categoryId,
                        lastViewedDate = null,
                        title = name,
                        description = savedReportId,
                        reportData = reportType
                    )
                }
            } catch (ex: Exception) {
                Timber.e(ex, "Custom Report De-serialization Error.")
                null
            }
        }
    }
}
