/*
 * Holds a user record that Jackson reads from JSON, ignoring unknown keys and using a default for
 * any field that is absent, and turns it into display text. Each name getter uses the same order:
 * first and last name together, then whichever single name is present, then the email, and finally
 * an empty or localized placeholder. getImageUrl adds an access token as a query parameter and
 * passes the result through toMediaUri. isUnknown is true in exactly the case where the name
 * getters reach their last fallback.
 */
package com.nordetia.android.models

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.R
import com.nordetia.android.extensions.toMediaUri
import java.io.Serializable

@Deprecated(message = "Use SproutUserDTO going forward.")
@JsonIgnoreProperties(ignoreUnknown = true)
data class SproutUser(
    @param:JsonProperty("id")
    val id: Int = -1,

    @param:JsonProperty("first_name")
    val firstName: String? = "",

    @param:JsonProperty("last_name")
    val lastName: String? = "",

    @param:JsonProperty("email")
    val email: String? = "",

    @param:JsonProperty("image")
    val image: String? = "",

    @param:JsonProperty("online")
    val online: Boolean? = false
) : Serializable {

    /**
     * This follows the same order as getDisplayName but has no Context, so it gives an empty
     * string when nothing is set; for example, a null firstName and a lastName of "Ng" give "Ng".
     */
    val displayNameString : String
        get() = if (!firstName.isNullOrEmpty()) {
            if (!lastName.isNullOrEmpty()) {
                "$firstName $lastName"
            } else {
                firstName
            }
        } else if (!lastName.isNullOrEmpty()) {
            lastName
        } else if (!email.isNullOrEmpty()) {
            email
        } else {
            ""
        }

    @JvmOverloads
    fun getDisplayName(context: Context? = null) : String {
        return if (!firstName.isNullOrEmpty()) {
            if (!lastName.isNullOrEmpty()) {
                "$firstName $lastName"
            } else {
                firstName
            }
        } else if (!lastName.isNullOrEmpty()) {
            lastName
        } else if (!email.isNullOrEmpty()) {
            email
        } else {
            context?.getString(R.string.unknown_name) ?: ""
        }
    }

    @JvmOverloads
    fun getDisplayNameAsLastNameInitials(context: Context? = null) : String {
        return if (!firstName.isNullOrEmpty()) {
            // Only the first character of the last name is kept, followed by a period, so "Ana"
            // and "Lopez" give "Ana L.".
            if (!lastName.isNullOrEmpty()) {
                "$firstName ${lastName.first()}."
            } else {
                firstName
            }
        } else if (!lastName.isNullOrEmpty()) {
            lastName
        } else if (!email.isNullOrEmpty()) {
            email
        } else {
            context?.getString(R.string.unknown_name) ?: ""
        }
    }

    @JvmOverloads
    fun getImageUrl(accessToken: String? = null): String {
        // A null token or a null image gives an empty string, but an empty image string still goes
        // on to build a URL.
        if (accessToken == null || image == null) {
            return ""
        }
        val imageUrlWithAuthentication = "$image?access_token=$accessToken"
        return imageUrlWithAuthentication.toMediaUri()?.toString() ?: ""
    }

    fun isUnknown() : Boolean {
        return firstName.isNullOrEmpty() && lastName.isNullOrEmpty() && email.isNullOrEmpty()
    }
}
