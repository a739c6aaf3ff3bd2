package com.nordetia.android.legacy.main2.view.navigationdrawer.header

/**
 * Plain value holder for the drawer header; allowProfileConnection decides whether
 * showProfileConnection is called.
 */
data class NavigationHeaderData(
    val username: String,
    val avatarUrl: String,
    val groupName: String,
    val allowProfileConnection: Boolean
)
