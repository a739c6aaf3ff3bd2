package com.nordetia.mobile.commons.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The signed-in user as the API's /me/ call gives it.
 */
@Serializable
data class SproutUser(
    val id: Long = 0,
    @SerialName("first_name") val firstName: String = "",
    @SerialName("last_name") val lastName: String = ""
) {
    val fullName: String
        get() = "$firstName $lastName".trim()
}
