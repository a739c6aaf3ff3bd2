/*
 * Holds one chat participant's profile and derives display values from the prefixed guid, so
 * callers read profilePictureUrl and userId rather than the raw fields.
 */
package com.nordetia.android.chat.data.model

data class ChatProfileDataModel(
    val userGuid: String,
    val name: String?,
    val friendsCount: Int?,
    val followersCount: Int?,
    val profilePicture: String?,
    val screenName: String?
) {
    val profilePictureUrl
        get() = profilePicture?.let {
            // A null or empty picture becomes an empty string, so this getter never returns null.
            if (it.isNotEmpty()) {
                if (userGuid.startsWith("twpr:")) {
                    "https:$profilePicture"
                } else {
                    profilePicture
                }
            } else ""
        } ?: ""

    val userId: String
        get() = if (userGuid.isNotEmpty()) {
            // Only the first matching prefix is removed: "fbpr:42" yields "42", and a guid without
            // a known prefix is returned unchanged.
            if (userGuid.startsWith("twpr:")) {
                userGuid.removePrefix("twpr:")
            } else if (userGuid.startsWith("fbpr:")) {
                userGuid.removePrefix("fbpr:")
            } else if (userGuid.startsWith("ibpr:")) {
                userGuid.removePrefix("ibpr:")
            } else {
                userGuid
            }
        } else userGuid
}
