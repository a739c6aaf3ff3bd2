/*
 * A team member model that Jackson maps from snake_case keys, skipping unknown ones, with helpers
 * to pick a display name and build an avatar URL.
 */
package com.nordetia.android.legacy.data.repository.team.model

import android.content.Context

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.R

/**
 * Simple model for a team member, shared between repositories.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SproutUserDTO(
    @JsonProperty("id") val id: Int,
    @JsonProperty("first_name") val firstName: String,
    @JsonProperty("last_name") val lastName: String,
    @JsonProperty("email") val email: String,
    @JsonProperty("image") val avatarUrl: String,
    @JsonProperty("online") val isOnline: Boolean
) {
    fun isUnknown(): Boolean {
        return (firstName.isEmpty() && lastName.isEmpty() && email.isEmpty())
    }

    @JvmOverloads
    fun getDisplayName(context: Context? = null): String {
        return if (firstName.isNotEmpty()) {
            if (lastName.isNotEmpty()) {
                "$firstName $lastName"
            } else {
                firstName
            }
        }
        else if (lastName.isNotEmpty()) {
            lastName
        }
        else if (email.isNotEmpty()) {
            email
        } else {
            context?.getString(R.string.unknown_name) ?: ""
        }
    }

    /**
     * Adds the token as an access_token query parameter, for example "u?access_token=t".
     */
    fun getImageUrl(accessToken: String): String {
        return "$avatarUrl?access_token=$accessToken"
    }
}
