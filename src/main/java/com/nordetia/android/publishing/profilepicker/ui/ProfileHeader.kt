/*
 * Holds header data: a list of icon ids and two counts.
 */
package com.nordetia.android.publishing.profilepicker.ui

data class ProfileHeader(
    val headerIcons: List<Int>,
    val totalProfilesCount: Int,
    val extraGroupsCount: Int
)
