/*
 * Holds one note read from the API. Getter, is-getter and setter auto-detection is turned off, so
 * only the @JsonProperty names bind, and unknown properties are ignored.
 * NoteApiMapper.fromApiResponse reads id, text, title, color, createdBy and durations. JSON title
 * fills title and JSON text fills text, the reverse of how the request maps its own text and
 * description fields.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.domain

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.SproutUser

@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)
data class NoteApiResponse(
    @JsonProperty("id") val id: Long,
    @JsonProperty("text") val text: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("color") val color: String,
    @JsonProperty("note_type") val type: String,
    @JsonProperty("duration_type") val durationType: String,
    @JsonProperty("scope_type") val scopeType: String,
    @JsonProperty("scope_value") val scopeValue: Int,
    @JsonProperty("created_by") val createdBy: SproutUser,
    @JsonProperty("last_updated_by") val updatedBy: SproutUser,
    @JsonProperty("created_timestamp") val createdTimestamp: Long,
    @JsonProperty("last_updated_timestamp") val updatedTimestamp: Long,
    @JsonProperty("note_durations") val durations: List<DurationApi>
)
