/*
 * Jackson model of one profile's read, draft, publish, approve and reply rights, identified by
 * cp_id.
 */
package com.nordetia.android.legacy.data.repository.permission.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the feature flags, these fields have no defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProfilePermissionsResponse(
    @JsonProperty("cp_id") val cpId: Int,
    @JsonProperty("read") val read: Boolean,
    @JsonProperty("draft") val draft: Boolean,
    @JsonProperty("publish") val publish: Boolean,
    @JsonProperty("approve") val approve: Boolean,
    @JsonProperty("reply") val reply: Boolean
)
