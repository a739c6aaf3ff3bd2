/*
 * Jackson wrapper that nests a group's feature flags under the "features" key and ignores any
 * other key.
 */
package com.nordetia.android.legacy.data.repository.group.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class GroupCapabilitiesResponse(
    @JsonProperty("features") val features: GroupCapabilityFeaturesResponse,
)
