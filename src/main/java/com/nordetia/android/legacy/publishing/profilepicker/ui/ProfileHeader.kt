/*
 * Bundles header icon resource ids with total profile and extra group counts.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui

data class ProfileHeader(
    val headerIcons: List<Int>,
    val totalProfilesCount: Int,
    val extraGroupsCount: Int,
)
