/*
 * Defines the JSON body sent for a note. The user's text is sent as title and the description as
 * text. Duration type, note type and scope type are fixed defaults, and scope_value is taken from
 * groupId.
 */
package com.nordetia.android.publishing.calendar.content.note.domain

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

private const val PARAM_DURATION_TYPE_VALUE = "day"

private const val PARAM_USER_TYPE_VALUE = "user_note"

private const val PARAM_SCOPE_TYPE_VALUE = "group_id"

/**
 * groupId and id are never serialized themselves; groupId reaches the JSON only as scope_value,
 * and NON_NULL omits null properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class NoteApiRequest(
    @JsonIgnore val groupId: Int,
    @JsonProperty("title") val text: String,
    @JsonProperty("text") val description: String,
    @JsonProperty("color") val color: String,
    @JsonProperty("note_durations") val durations: List<DurationApi>,
    @JsonIgnore val id: String? = null,
    @JsonProperty("duration_type") val durationType: String = PARAM_DURATION_TYPE_VALUE,
    @JsonProperty("note_type") val noteType: String = PARAM_USER_TYPE_VALUE,
    @JsonProperty("scope_type") val scopeType: String = PARAM_SCOPE_TYPE_VALUE,
    @JsonProperty("scope_value") val scopeValue: Int = groupId,
)
