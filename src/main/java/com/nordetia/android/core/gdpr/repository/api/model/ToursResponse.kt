/*
 * Wraps the first_use_tours array of the tours response.
 */
package com.nordetia.android.core.gdpr.repository.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ToursResponse(@JsonProperty("first_use_tours") val tours: List<TourResponse>)
