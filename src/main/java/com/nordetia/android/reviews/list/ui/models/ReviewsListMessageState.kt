package com.nordetia.android.reviews.list.ui.models

import com.nordetia.android.designsystem.pattern.inlineActions.model.InlineActionsListState
import com.nordetia.android.reviews.common.ui.models.ReviewAvatarState
import com.nordetia.android.reviews.common.ui.models.ReviewRatingState

/**
 * Reviews inbox message capable of any state the reviews inbox message may be in.
 *
 * The [toReviewsListMessageState] mapper populates [messageGuid],
 * [viewConversationActionUrl], [networkNameRes], and [hasReply] from their model values.
 *
 * [messageGuid] identifies the message, [viewConversationActionUrl] is the url of the
 * view conversation action, and [networkNameRes] gives the network name string resource.
 *
 * [onClick] is triggered when a user taps on the message and [onLongClick] is triggered
 * when a user long presses on the message.
 */
data class ReviewsListMessageState(
    val avatar: ReviewAvatarState,
    val author: String,
    val timestamp: String,
    val recipientByline: String?,
    val rating: ReviewRatingState?,
    val title: String?,
    val body: String,
    val actions: InlineActionsListState,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val messageGuid: String,
    val viewConversationActionUrl: String,
    val networkNameRes: Int,
    val hasReply: Boolean,
)
