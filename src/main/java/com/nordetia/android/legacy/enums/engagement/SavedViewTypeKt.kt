@file:JvmName("SavedViewTypeKt")

package com.nordetia.android.legacy.enums.engagement

// Values directly from API
internal const val SAVED_VIEW_TYPE_REVIEWS = "reviews"
/**
 * The API calls the inbox view "incoming"; get() compares against this exact string.
 */
internal const val SAVED_VIEW_TYPE_INBOX = "incoming"

// Keys identifying each saved view type
internal const val KEY_SAVED_VIEW_TYPE_REVIEWS = "key_reviews"
internal const val KEY_SAVED_VIEW_TYPE_INBOX = "key_incoming"
