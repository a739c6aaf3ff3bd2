/*
 * Immutable UI state for one review message on the details screen: preformatted text, an optional
 * rating and title, inline actions, and a callback for tapping an attached image.
 */
package com.nordetia.android.reviews.details.ui.models

import com.nordetia.android.designsystem.pattern.inlineActions.model.InlineActionsListState
import com.nordetia.android.reviews.common.ui.models.ReviewAvatarState
import com.nordetia.android.reviews.common.ui.models.ReviewRatingState

/**
 * Recipient byline, rating, title, permalink and attachments may be null; the body is never null.
 * Nested replies stay off unless a caller sets the flag.
 */
data class ReviewDetailsMessageState(
    val avatar: ReviewAvatarState,
    val author: String,
    val timestamp: String,
    val recipientByline: String?,
    val rating: ReviewRatingState?,
    val title: String?,
    val body: String,
    val allowsNestedReplies: Boolean = false,
    val actions: InlineActionsListState,
    val messageGuid: String,
    val permalink: String?,
    val attachments: List<String>? = null,
    val onAttachedImageTapped: (attachedImageUrl: String) -> Unit,
)
