package com.nordetia.android.core.model

import android.content.Context
import com.nordetia.android.R

/**
 * Represents a Sprout user.
 */
data class UserDataModel(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val avatarUrl: String,
    val isOnline: Boolean,
) {
    /**
     * Returns a [String] containing a user name attribute. By default, this will return a resolved user name
     * using first name and last name fields. In cases where both first name and last name are missing, this function
     * will return email address. If the email address field is empty, it will instead return the Context param's
     * string resource value of "Unknown Name".
     */
    fun getDisplayName(context: Context? = null): String {
        // A blank first or last name does not count as empty here, so only a truly empty name
        // falls through to the next choice.
        return if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
            "$firstName $lastName"
        } else if (firstName.isNotEmpty()) {
            firstName
        } else if (lastName.isNotEmpty()) {
            lastName
        } else if (email.isNotEmpty()) {
            email
        } else {
            // With no Context the result is an empty string, so a caller that needs the "Unknown
            // Name" text has to pass one.
            context?.getString(R.string.unknown_name) ?: ""
        }
    }
}
