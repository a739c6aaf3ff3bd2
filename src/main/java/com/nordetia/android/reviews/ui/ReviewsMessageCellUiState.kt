/*
 * Bundles everything one review cell shows: its timestamp, avatar, headline, optional rating,
 * content, optional sub-headline and byline, plus click and long-click callbacks.
 */
package com.nordetia.android.reviews.ui

import androidx.compose.ui.text.AnnotatedString

data class ReviewsMessageCellUiState(
    val timestamp: String,
    val avatarUiState: ReviewsMessageCellAvatarUiState,
    val headlineState: ReviewsMessageCellLabelUiState,
    val ratingState: ReviewsMessageCellRatingUiState?,
    val contentState: ReviewsMessageCellContentState,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val subHeadlineState: ReviewsMessageCellLabelUiState? = null,
    val byline: AnnotatedString? = null
)
