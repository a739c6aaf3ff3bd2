/*
 * Pairs one profile id's feature flags with its per-profile access list. The parser builds it
 * directly, and Jackson ignores unknown fields.
 */
package com.nordetia.android.data.repository.permission.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
internal class PermissionsResponse(
    @JsonProperty("permissions") val featurePermissions: FeaturePermissionsResponse,
    @JsonProperty("profile_permissions") val profilePermissions: List<ProfilePermissionsResponse>
)
