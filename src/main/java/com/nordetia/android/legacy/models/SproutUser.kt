/*
 * Holds a user record that Jackson fills from JSON, skipping unknown keys, and that Java
 * serialization can also carry. The display-name helpers share one fallback order: first and last
 * name together, then either name alone, then email. When all three are empty, they end in an
 * empty string or, if a Context is given, the unknown-name string resource. getImageUrl appends an
 * access token as a query parameter before converting the image path with toMediaUri.
 */
package com.nordetia.android.legacy.models

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import java.io.Serializable

@Deprecated(message = "Use SproutUserDTO going forward.")
@JsonIgnoreProperties(ignoreUnknown = true)
data class SproutUser(
        @JsonProperty("id")
        val id: Int = -1,
        @JsonProperty("first_name")
        val firstName: String? = "",
        @JsonProperty("last_name")
        val lastName: String? = "",
        @JsonProperty("email")
        val email: String? = "",
        @JsonProperty("image")
        val image: String? = "",
        @JsonProperty("online")
        val online: Boolean? = false,
        @JsonProperty("user_type")
        val userType: String? = "",
) : Serializable {

    /**
     * True only when first name, last name and email are all null or empty; id, image and type
     * play no part.
     */
    fun isUnknown(): Boolean {
        return firstName.isNullOrEmpty() && lastName.isNullOrEmpty() && email.isNullOrEmpty()
    }

    /**
     * Evaluated once at construction by an exact, case-sensitive match, so "external" gives false.
     */
    val isExternal = userType == "EXTERNAL"

    /**
     * Same fallback as getDisplayName, except the final case is always an empty string rather than
     * a resource.
     */
    fun getDisplayNameString(): String {
        return when {
            !firstName.isNullOrEmpty() -> when {
                !lastName.isNullOrEmpty() -> "$firstName $lastName"
                else -> firstName
            }

            !lastName.isNullOrEmpty() -> lastName
            // The !! cannot throw here, because the branch condition already rules out null.
            !email.isNullOrEmpty() -> email!!
            else -> ""
        }
    }

    /**
     * JvmOverloads adds a no-argument overload for Java callers; with no Context, the last
     * fallback is "".
     */
    @JvmOverloads
    fun getDisplayName(context: Context? = null): String {
        return when {
            !firstName.isNullOrEmpty() -> when {
                !lastName.isNullOrEmpty() -> "$firstName $lastName"

                else -> firstName
            }

            !lastName.isNullOrEmpty() -> lastName
            !email.isNullOrEmpty() -> email!!
            else -> context?.getString(R.string.unknown_name) ?: ""
        }

    }

    @JvmOverloads
    fun getDisplayNameAsLastNameInitials(context: Context? = null): String {
        return when {
            !firstName.isNullOrEmpty() -> when {
                // Keeps only the first character of the last name, so "Ana" and "Lopez" give "Ana
                // L.".
                !lastName.isNullOrEmpty() -> "$firstName ${lastName?.first()}."

                else -> firstName
            }

            !lastName.isNullOrEmpty() -> lastName
            !email.isNullOrEmpty() -> email!!
            else -> context?.getString(R.string.unknown_name) ?: ""
        }
    }

    @JvmOverloads
    fun getImageUrl(accessToken: String? = null): String {
        return when {
            accessToken.isNullOrEmpty() -> image.toMediaUri()
            else -> "$image?access_token=$accessToken".toMediaUri()
        }?.toString() ?: ""
    }

    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable after compatible changes to
         * the class.
         */
        private const val serialVersionUID = 662693867481851076L
    }
}
