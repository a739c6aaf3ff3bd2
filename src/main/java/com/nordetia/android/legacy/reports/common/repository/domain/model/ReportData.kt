/*
 * Models a saved report's JSON for Jackson, in two shapes: ReportData.Default with a
 * State.Default, and ReportData.PPR with a State.PPR, each holding a nested State of filter
 * selections plus PDF metadata. Every property is nullable and defaults to null, so a missing key
 * simply leaves null. No code here picks between the two shapes; callers choose which class to
 * read into. Maps of id or type to Boolean record which items are selected.
 */
package com.nordetia.android.legacy.reports.common.repository.domain.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson collects class annotations from supertypes, so Default and PPR also leave null fields
 * out of written JSON; the nested value classes do not extend ReportData.
 */
@JsonIgnoreProperties
@JsonInclude(JsonInclude.Include.NON_ABSENT)
open class ReportData {

  /**
   * Both subclasses declare a "tags" key of the same Tags type, but State itself adds no
   * properties.
   */
  open class State {

    /**
     * Jackson parses the string keys of authors and profiles into Int, so a JSON key of "42"
     * becomes 42, and a non-numeric key fails the read.
     */
    data class PPR(
      @JsonProperty("authors") val authors: Map<Int, Boolean>? = null,
      @JsonProperty("contentTypes") val contentTypes: Map<String, Boolean>? = null,
      @JsonProperty("datePicker") val datePicker: DatePicker? = null,
      @JsonProperty("metrics") val metrics: List<String>? = null,
      @JsonProperty("noAuthor") val noAuthor: Boolean? = null,
      @JsonProperty("postTypes") val postTypes: Map<String, Boolean>? = null,
      @JsonProperty("postView") val postView: String? = null,
      @JsonProperty("premiumAnalyticsHighlight") val premiumAnalyticsHighlight: Boolean? = null,
      @JsonProperty("profiles") val profiles: Map<Int, Boolean>? = null,
      @JsonProperty("publishedStatuses") val publishedStatuses: PublishedStatuses? = null,
      @JsonProperty("sortBy") val sortBy: String? = null,
      @JsonProperty("sortDirection") val sortDirection: String? = null,
      @JsonProperty("tags") val tags: Tags? = null
    ) : State()

    /**
     * The Kotlin name reportMetaData is bound to the JSON key "report".
     */
    data class Default(
      @JsonProperty("dateRange") val dateRange: DateRange? = null,
      @JsonProperty("report") val reportMetaData: ReportMetaData? = null,
      @JsonProperty("filters") val filters: Filters? = null,
      @JsonProperty("subjects") val subjects: Subjects? = null,
      @JsonProperty("tags") val tags: Tags? = null
    ) : State()
  }

  data class Default(
    @JsonProperty("version") val version: Int? = null,
    @JsonProperty("state") val state: State.Default? = null,
    @JsonProperty("pdf") val pdfMetaData: PDFMetaData? = null
  ) : ReportData()

  /**
   * The PPR shape has no version key, unlike Default.
   */
  data class PPR(
    @JsonProperty("state") val state: State.PPR? = null,
    @JsonProperty("pdf") val pdfMetaData: PDFMetaData? = null,
    @JsonProperty("startTime") val startTime: Long? = null,
    @JsonProperty("endTime") val endTime: Long? = null
  ) : ReportData()

  /**
   * Dates here stay strings, while DateRange holds Long values; the comparison properties read
   * keys spelled out as "comparison…".
   */
  data class DatePicker(
    @JsonProperty("startDate") val startDate: String? = null,
    @JsonProperty("endDate") val endDate: String? = null,
    @JsonProperty("presetSelection") val presetSelection: String? = null,
    @JsonProperty("comparisonStartDate") val compStartDate: String? = null,
    @JsonProperty("comparisonEndDate") val compEndDate: String? = null,
    @JsonProperty("comparisonPresetSelection") val compPresetSelection: String? = null
  )

  /**
   * A JSON string that is not numeric cannot bind to these Long fields.
   */
  data class DateRange(
    @JsonProperty("startDate") val startDate: Long? = null,
    @JsonProperty("endDate") val endDate: Long? = null,
    @JsonProperty("comparisonStartDate") val comparisonStartDate: Long? = null,
    @JsonProperty("comparisonEndDate") val comparisonEndDate: Long? = null
  )

  data class ReportMetaData(
    @JsonProperty("reportId") val reportId: String? = null,
    @JsonProperty("isCustomReport") val isCustomReport: Boolean? = null
  )

  /**
   * Property names differ from their JSON keys, for example teamMembers reads
   * "selectedTeamMembers", so search by the annotation value.
   */
  data class Filters(
    @JsonProperty("content_types") val contentTypes: Map<String, Boolean>? = null,
    @JsonProperty("selectedMessageTypes") val messageTypes: Map<String, Boolean>? = null,
    @JsonProperty("selectedTeamMembers") val teamMembers: Map<Int, Boolean>? = null,
    @JsonProperty("selectedInboxActions") val inboxActions: Map<String, Boolean>? = null,
    @JsonProperty("selectedTrendsReportMonth") val trendsMonthRange: String? = null
  )

  /**
   * The postPerformance property names are bound to keys containing messagePerformance or
   * SentMessage.
   */
  data class Subjects(
    @JsonProperty("selectedIds") val selectedIds: Map<String, List<String>>? = null,
    @JsonProperty("messagePerformanceActiveSubjectTypes") val postPerformanceActiveSubjectTypes: List<String>? = null,
    @JsonProperty("selectedSentMessageContentTypesBySubjectType") val postPerformanceContentTypesBySubjectType: Map<String, Map<String, Boolean>>? = null,
    @JsonProperty("selectedSentMessageTypesBySubjectType") val postPerformancePostTypesBySubjectType: Map<String, Map<String, Boolean>>? = null
  )

  /**
   * The JSON keys "noTagsApplied" and "matchAllSelected" are bound to untagged and matchAll.
   */
  data class Tags(
    @JsonProperty("selectedTags") val tags: Map<Int, Boolean>? = null,
    @JsonProperty("noTagsApplied") val untagged: Boolean? = null,
    @JsonProperty("matchAllSelected") val matchAll: Boolean? = null
  )

  data class PublishedStatuses(
    @JsonProperty("selectedPublishedStatuses") val selectedStatuses: Map<String, Boolean>? = null,
    @JsonProperty("hideDeletedPosts") val hideDeletedPosts: Boolean? = null
  )

  data class PDFMetaData(
    @JsonProperty("fileNamePrefix") val fileNamePrefix: String? = null
  )
}
