/*
 * Holds an optional network logo, plus profile text and count as strings.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui.data

data class ProfilesViewData(
    val networkLogo: Int?,
    val profileText: String?,
    val profilesCount: String?,
)
