/*
 * Jackson maps the JSON intercom_id and intercom_user_hash to userId and userHash and skips any
 * other fields.
 */
package com.nordetia.android.legacy.intercom.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class IntercomHashResponse(
    @JsonProperty("intercom_id") val userId: String,
    @JsonProperty("intercom_user_hash") val userHash: String
)
