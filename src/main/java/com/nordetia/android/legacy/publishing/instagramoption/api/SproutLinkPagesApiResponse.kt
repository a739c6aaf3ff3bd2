/*
 * Jackson model for one link page entry returned by the service. Unknown JSON fields are ignored,
 * and only status may be null.
 */
package com.nordetia.android.legacy.publishing.instagramoption.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SproutLinkPagesApiResponse(
    @JsonProperty(value = "instagram_account_id")
    val instagramAccountId: Long,
    @JsonProperty(value = "profile_name")
    val profileName: String,
    @JsonProperty(value = "status")
    val status: String?
)
