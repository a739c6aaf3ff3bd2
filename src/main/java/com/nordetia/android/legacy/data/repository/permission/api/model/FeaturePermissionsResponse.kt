/*
 * Jackson model of one key's feature flags, where each JSON key maps to a Boolean.
 */
package com.nordetia.android.legacy.data.repository.permission.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored, and every flag defaults to false, so the
 * FeaturePermissionsResponse() that the parser supplies for a key with no feature section has all
 * flags off.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FeaturePermissionsResponse(
    @JsonProperty("inbox_dismiss") val inboxDismiss: Boolean = false,
    @JsonProperty("manage_tasks") val manageTasks: Boolean = false,
    @JsonProperty("manage_keyword_report") val manageKeywordReport: Boolean = false,
    @JsonProperty("manage_profiles") val manageProfiles: Boolean = false,
    @JsonProperty("manage_queue") val manageQueue: Boolean = false,
    @JsonProperty("tag_in_inbox") val tagInInbox: Boolean = false,
    @JsonProperty("basic_reporting") val basicReporting: Boolean = false,
    @JsonProperty("feeds") val feeds: Boolean = false,
    @JsonProperty("reviews") val reviews: Boolean = false,
    @JsonProperty("manage_tags") val manageTags: Boolean = false,
    @JsonProperty("create_tasks") val createTasks: Boolean = false
)
