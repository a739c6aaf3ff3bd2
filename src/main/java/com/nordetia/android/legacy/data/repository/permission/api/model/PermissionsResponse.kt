/*
 * Pairs one key's feature flags with its list of per-profile permissions.
 */
package com.nordetia.android.legacy.data.repository.permission.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields are non-null; the parser fills gaps with defaults instead.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PermissionsResponse(
    @JsonProperty("permissions") val featurePermissions: FeaturePermissionsResponse,
    @JsonProperty("profile_permissions") val profilePermissions: List<ProfilePermissionsResponse>
)
