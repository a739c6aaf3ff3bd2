/*
 * Wraps the list Jackson reads from the JSON "first_use_tours" field.
 */
package com.nordetia.android.gdpr.repository.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ToursResponse(
    @JsonProperty("first_use_tours")
    val tours: List<TourResponse>
)
