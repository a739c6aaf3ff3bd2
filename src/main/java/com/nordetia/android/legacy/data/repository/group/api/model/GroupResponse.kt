/*
 * Jackson model of one group with its customer, role, colour, personal flag, networks and
 * capabilities, whose equality and hash rest on the id alone.
 */
package com.nordetia.android.legacy.data.repository.group.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

// returned by network call for groups
@JsonIgnoreProperties(ignoreUnknown = true)
data class GroupResponse(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("customer")
    val customer: CustomerResponse?,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("role")
    val role: String,
    @JsonProperty("icon_color")
    val color: String,
    @JsonProperty("is_personal")
    val isPersonal: Boolean,
    @JsonProperty("networks")
    val networks: List<NetworkResponse>,
    @JsonProperty("capabilities")
    val capabilities: GroupCapabilitiesResponse,
) {
    /** Equality determined by equal groups IDs. */
    override fun equals(other: Any?): Boolean {
        // Only ids are compared, so two responses with id 5 but names "A" and "B" are equal, and a
        // set keeps the first one added; any other type falls back to identity, which gives false.
        return if (other is GroupResponse) other.id == id else super.equals(other)
    }

    /** Group ID. */
    override fun hashCode(): Int = id
}
