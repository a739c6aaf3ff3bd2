/*
 * Models one first-use tour entry read by Jackson, with a check for the tour whose id is gdpr_v1.
 */
package com.nordetia.android.gdpr.repository.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class TourResponse(
    @JsonProperty("id") val id: String,
    @JsonProperty("priority") val priority: Double
) {
    fun isTourGDPR() = isTourOf("gdpr_v1")

    private fun isTourOf(id: String): Boolean = this.id == id
}
