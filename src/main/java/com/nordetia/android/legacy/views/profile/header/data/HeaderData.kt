/*
 * Immutable pair of display name and handle shown by the profile header.
 */
package com.nordetia.android.legacy.views.profile.header.data

data class HeaderData(
    val profileName: String,
    val profileHandle: String
)
