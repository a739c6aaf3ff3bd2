package com.nordetia.android.legacy.profile.x.view

/**
 * Tab positions for the profile screen; each must be unique and match its page order.
 */
internal const val INDEX_POSTS = 0
internal const val INDEX_HISTORY = 1
internal const val INDEX_FOLLOWERS = 2
internal const val INDEX_FOLLOWING = 3
