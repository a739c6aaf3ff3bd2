/*
 * Bundles what is needed to show one reply: author details, body text, inline actions, identifiers
 * and links.
 */
package com.nordetia.android.reviews.details.ui.models

import com.nordetia.android.designsystem.pattern.inlineActions.model.InlineActionsListState
import com.nordetia.android.reviews.common.ui.models.ReviewAvatarState

/**
 * Attachments default to null, and the tap callback takes a String, the same type as each
 * attachment entry.
 */
data class ReviewDetailsMessageReplyState(
    val avatar: ReviewAvatarState,
    val author: String,
    val timestamp: String,
    val body: String,
    val actions: InlineActionsListState,
    val messageGuid: String,
    val viewConversationActionUrl: String,
    val networkNameRes: Int,
    val permalink: String?,
    val attachments: List<String>? = null,
    val onAttachedImageTapped: (String) -> Unit,
)
