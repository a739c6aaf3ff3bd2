package com.nordetia.android.reviews.list.ui.models

import com.nordetia.android.core.inlineActions.ui.models.toInlineActionListState
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.reviews.common.ui.models.toReviewAvatarState
import com.nordetia.android.reviews.common.ui.models.toReviewRatingState
import com.nordetia.android.reviews.common.ui.toAuthor
import com.nordetia.android.reviews.common.ui.toFormattedTimestamp
import com.nordetia.android.reviews.common.ui.toRecipientByline
import com.nordetia.android.reviews.data.models.ReviewDataModel

/**
 * Maps a [ReviewDataModel] to [ReviewsListMessageState].
 * See [toReviewRatingState] and [toRecipientByline] for the rating and recipient byline mappings.
 *
 * [onMessageCellClick] is the click listener for the message view cell.
 * [onMessageCellLongClick] is the long click listener for the message view cell.
 * [onInlineActionTapped] takes the action type and url associated with an inline action
 * being tapped.
 *
 * [permissionsHelper] decides whether tagging and dismissing are allowed.
 * If omitted, both are treated as not permitted.
 *
 * A [TextFormatter] instance is required to handle formatting logic.
 */
internal fun ReviewDataModel.toReviewsListMessageState(
    textFormatter: TextFormatter,
    onMessageCellLongClick: (String) -> Unit,
    onMessageCellClick: (String, String, Int) -> Unit,
    onInlineActionTapped: (Action.Type, String) -> Unit,
    accessToken: String? = null,
    reviewAddress: String? = null,
    permissionsHelper: PermissionHelper? = null,
): ReviewsListMessageState {
    // The accessToken and reviewAddress arguments default to null, and the avatar and byline
    // mappings receive them unchanged.
    val avatarState = toReviewAvatarState(accessToken)
    val authorName = toAuthor()
    val timestamp = toFormattedTimestamp(textFormatter)
    val recipientByline = toRecipientByline(reviewAddress)
    val ratingState = toReviewRatingState()
    val title = reviewTitle
    // A missing review body becomes an empty string, because the list state requires a non-null
    // body while the title stays nullable.
    val body = reviewBody.orEmpty()
    // A null permissionsHelper makes both tagging and dismissing default to false, so the inline
    // actions omit them rather than offering actions the user may not be allowed to take.
    val actionsState = toInlineActionListState(
        onInlineActionTapped = onInlineActionTapped,
        permissionsHelper?.canTagInbox() ?: false,
        permissionsHelper?.canDismiss() ?: false,
    )
    // The click lambda recomputes the guid, conversation url and network name on each tap instead
    // of reusing the fields below, so both read the same model values and must stay in sync if
    // either mapping changes.
    return ReviewsListMessageState(
        avatar = avatarState,
        author = authorName,
        timestamp = timestamp,
        recipientByline = recipientByline,
        rating = ratingState,
        title = title,
        body = body,
        actions = actionsState,
        onClick = { onMessageCellClick(guid, actions?.viewConversation?.url.orEmpty(), socialEnum.displayNameStringRes()) },
        onLongClick = { onMessageCellLongClick(guid) },
        messageGuid = guid,
        viewConversationActionUrl = actions?.viewConversation?.url.orEmpty(),
        networkNameRes = socialEnum.displayNameStringRes(),
        hasReply = hasReply
    )
}
