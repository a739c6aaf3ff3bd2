/*
 * Wraps the JSON array under "first_use_tours", mapping each item to a TourResponse.
 */
package com.nordetia.android.core.gdpr.data.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ToursResponse(
    @JsonProperty("first_use_tours")
    val tours: List<TourResponse>
)
