/*
 * One entry of a per-profile access list: the target id under "cp_id" and five boolean rights.
 * Unlike the feature flags, none of these fields has a constructor default.
 */
package com.nordetia.android.data.repository.permission.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
internal class ProfilePermissionsResponse(
    @JsonProperty("cp_id") val cpId: Int,
    @JsonProperty("read") val read: Boolean,
    @JsonProperty("draft") val draft: Boolean,
    @JsonProperty("publish") val publish: Boolean,
    @JsonProperty("approve") val approve: Boolean,
    @JsonProperty("reply") val reply: Boolean
)
