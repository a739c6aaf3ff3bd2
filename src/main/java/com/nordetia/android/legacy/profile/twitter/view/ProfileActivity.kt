package com.nordetia.android.legacy.profile.twitter.view

/**
 * Spinner positions map to these indices; keep them contiguous from zero.
 */
const val INDEX_TWEETS: Int = 0
const val INDEX_HISTORY: Int = 1
const val INDEX_FOLLOWERS: Int = 2
const val INDEX_FOLLOWING: Int = 3
