/*
 * Response payload that maps the JSON key "sprout-session" to sproutSession.
 */
package com.nordetia.android.legacy.profileconnection.repository

import com.fasterxml.jackson.annotation.JsonProperty

data class ProfileConnectionSessionResponse(
    @JsonProperty("sprout-session")
    val sproutSession: String
)
