package com.nordetia.android.firebase.factories

/**
 * Upper bound on how many lines a single notification shows.
 */
private const val MAX_NOTIFICATION_LINES = 5
