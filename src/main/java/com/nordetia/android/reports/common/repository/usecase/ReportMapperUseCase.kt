package com.nordetia.android.reports.common.repository.usecase

import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import com.nordetia.android.reports.common.repository.domain.model.ReportData

/**
 * Contract for turning raw report payloads into domain models. Both overloads are suspend
 * functions so an implementation can move the parsing off the caller's thread. Malformed input is
 * expected to be dropped or turned into null, never to stop a whole batch from mapping.
 */
interface ReportMapperUseCase {
    /**
     * Converts a map of hierarchical report data into a list of [ReportCategory] objects.
     *
     * The input [reportsResponse] is structured as:
     * - Top-level keys refer to report category names, such as "custom_reports".
     * - The value for each category key is generally a [Map] where:
     *     - Each key is a report ID.
     *     - The value is a JSON-compatible nested map containing report metadata or contents.
     *
     * All generic types in the input [Map] are erased at runtime, so the types of the map are not guaranteed
     * to be enforced. Instead, type checks are performed internally, and only valid data is converted.
     *
     * @param reportsResponse A [Map] with erased generic types, containing nested report data grouped by category.
     * @return A [List] of [ReportCategory] instances, each containing a [String] category ID and a list of mapped [Report]s.
     */
    suspend fun toDomain(reportsResponse: Map<String, *>): List<ReportCategory>
    /**
     * Converts a string representation of report JSON data into a structured [ReportData] object.
     *
     * This function performs the following:
     * - Parses the provided JSON string into an intermediate representation using a Jackson ObjectMapper.
     * - Extracts and maps the date range, selected subject IDs, report metadata and PDF metadata.
     * - Fills the remaining fields with empty default values.
     * - On any deserialization failure, logs the error via Timber and returns null.
     *
     * @param reportDataJson A JSON-formatted [String] representing the full set of report data as returned from the server.
     * @return A [ReportData] instance populated from the JSON, or null if parsing fails.
     */
    suspend fun toDomain(reportDataJson : String) : ReportData?
}
