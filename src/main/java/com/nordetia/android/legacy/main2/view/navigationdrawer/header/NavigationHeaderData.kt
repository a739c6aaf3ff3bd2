package com.nordetia.android.legacy.main2.view.navigationdrawer.header

/**
 * Plain value holder for the drawer header; canConnectProfiles decides whether
 * showProfileConnection is called.
 */
data class NavigationHeaderData(
    val firstName: String,
    val sproutAvatarDTO: String,
    val currentGroupName: String,
    val canConnectProfiles: Boolean
)
