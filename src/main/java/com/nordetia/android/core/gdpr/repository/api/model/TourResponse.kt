/*
 * Holds one tour's id and priority and recognises the GDPR tour by an exact id match.
 */
package com.nordetia.android.core.gdpr.repository.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class TourResponse(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("priority")
    val priority: Double) {

    fun isTourGDPR(): Boolean = isTourOf("gdpr_v1")

    private fun isTourOf(idToCheck: String): Boolean = id == idToCheck
}
