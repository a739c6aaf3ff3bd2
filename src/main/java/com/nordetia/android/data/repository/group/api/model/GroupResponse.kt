/*
 * Maps one group from the groups API with Jackson, and bases equality and hashing only on the id.
 */
package com.nordetia.android.data.repository.group.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GroupResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("customer") val customer: CustomerResponse?,
    @JsonProperty("name") val name: String,
    @JsonProperty("role") val role: String,
    @JsonProperty("icon_color") val color: String,
    @JsonProperty("is_personal") val isPersonal: Boolean,
    @JsonProperty("networks") val networks: List<NetworkResponse>,
    @JsonProperty("capabilities") val capabilities: GroupCapabilitiesResponse
) {

    /**
     * The id itself serves as the hash, consistent with equals.
     */
    override fun hashCode(): Int = id

    /**
     * Two groups with the same id are equal even when their names, roles or networks differ.
     */
    override fun equals(other: Any?): Boolean =
        if ((other as? GroupResponse) != null) {
            other.id == this.id
        } else {
            // Any value that is not a GroupResponse, including null, falls to the identity check
            // and so compares unequal.
            super.equals(other)
        }
}
