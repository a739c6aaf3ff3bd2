/*
 * Text of a message cell: a required body and an optional title, null by default.
 */
package com.nordetia.android.reviews.ui

data class ReviewsMessageCellContentState(
    val body: String,
    val title: String? = null,
)
