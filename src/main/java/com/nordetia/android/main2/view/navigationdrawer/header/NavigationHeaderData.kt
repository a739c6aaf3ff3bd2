/*
 * Immutable value holder for the header's username, avatar URL, group name and profile-connection
 * flag.
 */
package com.nordetia.android.main2.view.navigationdrawer.header

data class NavigationHeaderData(
        val username: String,
        val avatarUrl: String,
        val groupName: String,
        val allowProfileConnection: Boolean
)
