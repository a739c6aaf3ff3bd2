/*
 * Maps only the content type of a task from JSON, to tell message tasks apart.
 */
package com.nordetia.android.legacy.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TypedTask(
    @JsonProperty("tasked_content_type")
    var taskedContentType: String
) {

    val isTaskedMessage: Boolean
        get() = taskedContentType == "message"
}
