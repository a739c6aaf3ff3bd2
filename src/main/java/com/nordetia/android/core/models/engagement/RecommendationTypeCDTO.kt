/*
 * Names the three recommendation ratings, each read from and written to JSON under its own
 * upper-case name.
 */
package com.nordetia.android.core.models.engagement

import com.fasterxml.jackson.annotation.JsonProperty

enum class RecommendationTypeCDTO {
    @JsonProperty("POSITIVE") POSITIVE,
    @JsonProperty("NEUTRAL") NEUTRAL,
    @JsonProperty("NEGATIVE") NEGATIVE,
}
