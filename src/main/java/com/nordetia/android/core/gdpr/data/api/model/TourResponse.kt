/*
 * Holds one tour entry read from JSON by Jackson, and reports whether its id exactly matches the
 * GDPR tour id.
 */
package com.nordetia.android.core.gdpr.data.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class TourResponse(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("priority")
    val priority: Double
) {
    fun isTourGDPR() = isTourOf("gdpr_v1")
    
    private fun isTourOf(id: String) = this.id == id
}
