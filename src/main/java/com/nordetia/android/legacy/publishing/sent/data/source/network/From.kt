/*
 * Maps a JSON author object by its snake_case keys into nullable fields, so an absent or null key
 * becomes null.
 */
package com.nordetia.android.legacy.publishing.sent.data.source.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, so extra server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class From (
    @JsonProperty("cp_id")
    val cpId: Int?,
    @JsonProperty("guid")
    val guid: String?,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("profile_picture")
    val profilePicture: String?,
    @JsonProperty("screen_name")
    val screename: String?
)
