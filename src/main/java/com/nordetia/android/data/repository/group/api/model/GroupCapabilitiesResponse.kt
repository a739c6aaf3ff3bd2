package com.nordetia.android.data.repository.group.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents the capabilities of a group from the API.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class GroupCapabilitiesResponse(
    @JsonProperty("features") val features: GroupCapabilityFeaturesResponse,
)
