/*
 * Turns a report's selections into a nested string-keyed map for export. ReportData.toMap writes a
 * fixed version 2, a "state" map and a "pdf" entry, and each nested class builds its own part with
 * its own toMap. Several parts leave out empty collections, so a key appears only when something
 * is selected.
 */
package com.nordetia.android.reports.common.repository.domain.model

data class ReportData(
    val reportMetaData: ReportMetaData,
    val pdfMetaData: PDFMetaData,
    val dateRange: DateRange,
    val filters: Filters,
    val subjects: Subjects,
    val tags: Tags,
) {
    /**
     * The map keeps insertion order, so its keys iterate as version, state, pdf.
     */
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["version"] = 2

        val state = mutableMapOf<String, Any>()
        state["dateRange"] = dateRange.toMap()
        state["report"] = reportMetaData.toMap()
        val filtersMap = filters.toMap()
        // When every filter is empty, no "filters" key is written at all, rather than an empty
        // map.
        if (filtersMap.isNotEmpty()) {
            state["filters"] = filtersMap
        }
        // Subjects is always written, because Subjects.toMap always includes selectedIds.
        state["subjects"] = subjects.toMap()
        val tagsMap = tags.toMap()
        // With no tags selected the whole "tags" key is dropped, and matchAll goes with it.
        if (tagsMap.isNotEmpty()) {
            state["tags"] = tagsMap
        }
        map["state"] = state

        map["pdf"] = pdfMetaData.toMap()
        return map
    }

    data class DateRange(
        val startDate: Long,
        val endDate: Long,
        val comparisonStartDate: Long,
        val comparisonEndDate: Long,
    ) {
        /**
         * The four Long values are passed through unchanged, with no check that a start comes
         * before its end.
         */
        fun toMap() = mapOf(
            "startDate" to startDate,
            "endDate" to endDate,
            "comparisonStartDate" to comparisonStartDate,
            "comparisonEndDate" to comparisonEndDate
        )
    }

    data class ReportMetaData(val reportId: String, val isCustomReport: Boolean) {
        fun toMap(): Map<String, Any> = mapOf(
            "reportId" to reportId,
            "isCustomReport" to isCustomReport
        )
    }

    data class PDFMetaData(val fileNamePrefix: String) {
        fun toMap(): Map<String, Any> = mapOf(
            "fileNamePrefix" to fileNamePrefix
        )
    }

    data class Filters(
        val contentTypes: Map<String, Boolean>,
        val messageTypes: Map<String, Boolean>,
        val teamMembers: Map<Int, Boolean>,
        val trendsMonthRange: String
    ) {
        /**
         * Keys differ from the property names, for example messageTypes becomes
         * "selectedMessageTypes". With empty contentTypes and an empty trendsMonthRange, neither
         * key appears.
         */
        fun toMap(): Map<String, Any> {
            val map = mutableMapOf<String, Any>()
            if (contentTypes.isNotEmpty()) {
                map["content_types"] = contentTypes
            }
            if (messageTypes.isNotEmpty()) {
                map["selectedMessageTypes"] = messageTypes
            }
            if (teamMembers.isNotEmpty()) {
                map["selectedTeamMembers"] = teamMembers
            }
            // An empty string counts as no month range selected.
            if (trendsMonthRange.isNotEmpty()) {
                map["selectedTrendsReportMonth"] = trendsMonthRange
            }
            return map
        }
    }

    data class Subjects(
        val selectedIds: Map<String, List<String>>,
        val postPerformanceActiveSubjectTypes: List<String>,
        val postPerformanceContentTypesBySubjectType: Map<String, Map<String, Boolean>>,
        val postPerformancePostTypesBySubjectType: Map<String, Map<String, Boolean>>
    ) {
        fun toMap(): Map<String, Any> {
            val map = mutableMapOf<String, Any>()
            // selectedIds is written even when empty, unlike the three post-performance fields
            // below.
            map["selectedIds"] = selectedIds
            if (postPerformanceActiveSubjectTypes.isNotEmpty()) {
                map["messagePerformanceActiveSubjectTypes"] = postPerformanceActiveSubjectTypes
            }
            if (postPerformanceContentTypesBySubjectType.isNotEmpty()) {
                map["selectedSentMessageContentTypesBySubjectType"] =
                    postPerformanceContentTypesBySubjectType
            }
            if (postPerformancePostTypesBySubjectType.isNotEmpty()) {
                map["selectedSentMessageTypesBySubjectType"] = postPerformancePostTypesBySubjectType
            }
            return map
        }
    }

    data class Tags(
        val tags: Map<Int, Boolean>,
        val matchAll: Boolean,
    ) {
        fun toMap(): Map<String, Any> {
            val map = mutableMapOf<String, Any>()
            if (tags.isNotEmpty()) {
                map["selectedTags"] = tags
                // "matchAllSelected" is only written together with "selectedTags". With an empty
                // tag map, matchAll = true is not written.
                map["matchAllSelected"] = matchAll
            }
            return map
        }
    }
}
