/*
 * Label text for a message cell: required primary text, optional secondary text.
 */
package com.nordetia.android.reviews.ui

data class ReviewsMessageCellLabelUiState(
    val primaryText: String,
    val secondaryText: String? = null
)
