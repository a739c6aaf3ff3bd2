/*
 * Jackson model mapping intercom_id and intercom_user_hash onto userId and userHash; extra JSON
 * fields are skipped.
 */
package com.nordetia.android.intercom.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class IntercomHashResponse(
    @JsonProperty("intercom_id")
    val userId: String,
    @JsonProperty("intercom_user_hash")
    val userHash: String
)
