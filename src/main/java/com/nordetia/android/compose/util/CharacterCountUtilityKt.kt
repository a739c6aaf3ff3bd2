package com.nordetia.android.compose.util

// TODO: Hardcoded very bad
internal const val MAX_CHARACTER_COUNT_TWITTER_DM = 10000

/**
 * Fixed length charged per link in place of the url's own length.
 */
internal const val CHARACTER_COUNT_LINK_URL = 23
