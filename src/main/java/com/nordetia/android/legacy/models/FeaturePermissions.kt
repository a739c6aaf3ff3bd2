/*
 * Holds a set of feature permission flags that Jackson maps from snake_case keys. Any key missing
 * from the input leaves its flag false, and unknown keys are ignored. The flags are mutable vars,
 * and the class implements Serializable so it can be written as a whole object.
 */
package com.nordetia.android.legacy.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class FeaturePermissions(
    @JsonProperty("inbox_dismiss") var inboxDismiss: Boolean = false,
    @JsonProperty("manage_tasks") var manageTasks : Boolean = false,
    @JsonProperty("manage_keyword_report") var manageKeywordReport : Boolean = false,
    @JsonProperty("manage_profiles") var manageProfiles : Boolean = false,
    @JsonProperty("manage_queue") var manageQueue : Boolean = false,
    @JsonProperty("tag_in_inbox") var tagInInbox : Boolean = false,
    @JsonProperty("basic_reporting") var basicReporting : Boolean = false,
    @JsonProperty("feeds") var feeds: Boolean = false,
    @JsonProperty("reviews") var reviews: Boolean = false,
    @JsonProperty("manage_tags") var manageTags : Boolean = false,
    @JsonProperty("create_tasks") var createTasks: Boolean = false
) : Serializable {

}
