/*
 * Every JSON property is sent through setUnknownFields into placeholders, keyed by the property
 * name. A repeated key keeps the last value.
 */
package com.nordetia.android.conversation.data.source.network

import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class PlaceholdersApiResponse(
    val placeholders: MutableMap<String, MentionApi> = HashMap()
) {
    @JsonAnySetter
    fun setUnknownFields(name: String, value: MentionApi) {
        placeholders[name] = value
    }
}
