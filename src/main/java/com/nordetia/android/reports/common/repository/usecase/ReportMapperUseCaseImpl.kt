/*
 * Turns loosely typed report payloads into domain report models, running all work on the default
 * dispatcher. The map overload walks each top-level category key. It sends the "custom_reports"
 * key to mapCustomReports and every other key to mapDefinedReports. The string overload parses one
 * report-data JSON document into ReportData. Any exception while reading an entry or document is
 * logged through Timber, and that entry is skipped or the result is null.
 */
package com.nordetia.android.reports.common.repository.usecase

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import com.nordetia.android.reports.common.repository.domain.model.ReportData
import com.nordetia.android.reports.common.repository.remote.model.CustomReportResponse
import com.nordetia.android.reports.common.repository.remote.model.ReportDataResponse
import com.nordetia.android.reports.common.repository.remote.model.ReportResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class ReportMapperUseCaseImpl @Inject constructor(
    private val mapper : ObjectMapper,
    private val dispatchers : CoroutineDispatchers
) : ReportMapperUseCase {

    /**
     * Each key adds exactly one category, in the map's key iteration order. A value that is not a
     * Map still adds its category, with an empty report list. For example, {"custom_reports":
     * {...}, "x": "oops"} gives two categories, the second empty.
     */
    override suspend fun toDomain(reportsResponse: Map<String, *>): List<ReportCategory> = withContext(dispatchers.default) {

        val reportCategoryList = mutableListOf<ReportCategory>()

        reportsResponse.keys.forEach { key ->

            if (key == "custom_reports") {
                //map the group of custom reports
                val reportsMap = reportsResponse[key] as? Map<String, *>
                val customReportList = reportsMap?.let { mapCustomReports(it, key) } ?: emptyList()
                reportCategoryList.add(ReportCategory("custom_reports", customReportList))
            } else {
                //map the reports that weren't custom reports
                val reportsMap = reportsResponse[key] as? Map<String, *>
                // Any non-custom key becomes the category ID as it stands, and its reports are
                // built as Report.Defined.
                val reportList = reportsMap?.let { mapDefinedReports(it, key) } ?: emptyList()
                reportCategoryList.add(ReportCategory(key, reportList))
            }
        }

        reportCategoryList
    }

    override suspend fun toDomain(reportDataJson: String) : ReportData? = withContext(dispatchers.default) {
        // A single try wraps parsing and building, so any exception thrown along the way gives
        // null instead of a partially filled ReportData.
        return@withContext try {

            val reportDataResponse = mapper.readValue(reportDataJson, ReportDataResponse::class.java)

            //Payload pieces not read from the response are given empty default values

            val (after, before, presetTimeFrame, timeFrame ) = reportDataResponse.state.dateRange

            // Destructuring is positional, so the four values follow the component order of the
            // response's date-range type. Reordering that type's properties would swap values here
            // without any compile error.
            val dateRange = ReportData.DateRange(after, before, presetTimeFrame, timeFrame)

            val defaultSubjectList = emptyList<Any>()
            val defaultReportFileNameMap = emptyMap<String,String>()
            val defaultChecksumMap = emptyMap<String, String>()
            // Only the selected subject IDs come from the response. The other subject fields, the
            // filters and the tags all start empty.
            val subjects = ReportData.Subjects(
                subjectIds = reportDataResponse.state.subjects.selectedIds,
                selectedItems = defaultSubjectList,
                checksum = defaultChecksumMap,
                reportFilenames = defaultReportFileNameMap
            )

            val defaultFiltersMap = emptyMap<String, ArrayList<Double>>()
            val emptyString = ""
            val filters = ReportData.Filters(
                bookmarks = defaultFiltersMap,
                hashId = defaultFiltersMap,
                tags = defaultFiltersMap,
                filterType = emptyString
            )

            val defaultBooleanTagMap = emptyMap<String, Boolean>()
            val tags = ReportData.Tags(defaultBooleanTagMap, false)

            val reportMetaData = ReportData.ReportMetaData(reportDataResponse.state.reportMetaData.reportId,
                reportDataResponse.state.reportMetaData.isCustomReport)

            val pdfMetaData = ReportData.PDFMetaData(reportDataResponse.pdfMetaData.fileNamePrefix)

            ReportData(
                reportMetaData = reportMetaData,
                pdfMetaData = pdfMetaData,
                dateRange = dateRange,
                filters = filters,
                subjects = subjects,
                tags = tags
            )
        } catch (deserializationError: Exception) {
            // The whole input JSON is embedded in the log message.
            Timber.e(deserializationError, "Report Data De-serialization Error for json: $reportDataJson")
            null
        }
    }

    /**
     * Each value is read as ReportResponse, and its first two components become levelOfDetail and
     * transformGroups. The third Report.Defined argument is always null. Null values and entries
     * that throw are dropped, so three entries with one malformed yield two reports, in key order.
     */
    internal suspend fun mapDefinedReports(reportsMap : Map<String, *>, categoryId: String) : List<Report.Defined> = withContext(dispatchers.default) {
        val reportList = mutableListOf<Report.Defined>()

        reportsMap.keys.forEach { reportId ->
            val reportItem = try {
                reportsMap[reportId]?.let {
                    // The value is a generic nested structure. Re-encoding it to JSON lets Jackson
                    // bind it to the typed response class.
                    val reportJson = mapper.writeValueAsString(it)
                    val (levelOfDetail, transformGroups) = mapper.readValue(reportJson, ReportResponse::class.java)
                    Report.Defined(
                        reportId,
                        categoryId,
                        null,
                        levelOfDetail,
                        transformGroups
                    )
                }
            } catch (deserializationError: Exception) {
                Timber.e(deserializationError, "Defined Report De-serialization Error.")
                null
            }

            reportItem?.let { reportList.add(it) }
        }

        reportList
    }

    /**
     * Follows the same skip-on-null and skip-on-error pattern as mapDefinedReports. Here
     * CustomReportResponse's first three components supply xId, levelOfDetail and config, and the
     * third Report.Custom argument is always null.
     */
    internal suspend fun mapCustomReports(customReportsMap: Map<String, *>, categoryId: String) : List<Report.Custom> = withContext(dispatchers.default){
        val customReportsList = mutableListOf<Report.Custom>()

        customReportsMap.keys.forEach{ reportId ->
            val customReportItem = try {
                customReportsMap[reportId]?.let {
                    val reportJson = mapper.writeValueAsString(customReportsMap[reportId])
                    val (xId, levelOfDetail, config) = mapper.readValue(reportJson, CustomReportResponse::class.java)
                    Report.Custom(
                        reportId,
                        categoryId,
                        null,
                        xId,
                        levelOfDetail,
                        config
                    )
                }
            } catch (deserializationError: Exception) {
                Timber.e(deserializationError, "Custom Report De-serialization Error.")
                null
            }

            customReportItem?.let { customReportsList.add(it) }
        }
        customReportsList
    }
}
