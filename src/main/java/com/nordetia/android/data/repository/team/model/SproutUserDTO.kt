/*
 * Holds a user's id, name, email, avatar URL and online flag, and derives from them a readable
 * display name and an avatar URL that carries an access token.
 */
package com.nordetia.android.data.repository.team.model

import android.content.Context

import com.nordetia.android.R

data class SproutUserDTO(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val avatarUrl: String,
    val isOnline: Boolean
) {
    /**
     * True only when all three text fields are empty; id, avatar URL and online flag are ignored.
     */
    fun isUnknown() = firstName.isEmpty() && lastName.isEmpty() && email.isEmpty()

    /**
     * The name is chosen in this order: full name, first name, last name, email, then the
     * unknown-name string. For example, first "" and last "Lee" gives "Lee".
     */
    @JvmOverloads
    fun getDisplayName(context: Context? = null) =
        if (firstName.isNotEmpty()) {
            if (lastName.isNotEmpty()) {
                "$firstName $lastName"
            } else {
                firstName
            }
        } else if (lastName.isNotEmpty()) {
            lastName
        } else if (email.isNotEmpty()) {
            email
        } else {
            context?.getString(R.string.unknown_name) ?: ""
        }

    fun getImageUrl(accessToken: String) = "$avatarUrl?access_token=$accessToken"
}
