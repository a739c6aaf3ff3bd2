/*
 * Jackson-bound model of a reminders list response: the JSON "reminders" array maps to
 * ReminderApiResponse items and "paging" to a nested Paging holding a cursor and a result count,
 * all nullable.
 */
package com.nordetia.android.legacy.publishing.reminder.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse

@JsonIgnoreProperties
data class RemindersApiResponse(
    @JsonProperty("reminders")
    var reminders: List<ReminderApiResponse>?,
    @JsonProperty("paging")
    var paging: Paging?
) {
    @JsonIgnoreProperties
    data class Paging(
        @JsonProperty("cursor")
        var cursor: Long?,
        @JsonProperty("results")
        var results: Int?
    )
}
