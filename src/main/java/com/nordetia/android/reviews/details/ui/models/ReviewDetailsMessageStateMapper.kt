/*
 * Converts a ReviewDataModel into the UI states of the review details screen: the top message,
 * each reply message and the reply bar. The message and reply mappers use the same helpers for
 * avatar, author, timestamp, inline actions and image URLs, so both kinds of message render by the
 * same rules. A null review body becomes an empty string. A missing permissionsHelper turns off
 * both inbox tagging and dismissing. Nested replies are allowed only when the review's network is
 * Facebook. The image-tap callback is wrapped in a new lambda that passes the tapped URL through
 * unchanged.
 */
package com.nordetia.android.reviews.details.ui.models

import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.core.inlineActions.ui.models.toInlineActionListState
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.designsystem.component.button.iconbutton.model.IconButtonState
import com.nordetia.android.designsystem.component.button.textbutton.model.TextButtonState
import com.nordetia.android.designsystem.pattern.replyBar.model.ReplyBarState
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.reviews.common.ui.models.ReviewNetworkUiModelConstants
import com.nordetia.android.reviews.common.ui.models.toReviewAvatarState
import com.nordetia.android.reviews.common.ui.models.toReviewRatingState
import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.reviews.common.ui.toAuthor
import com.nordetia.android.reviews.common.ui.toFormattedTimestamp
import com.nordetia.android.reviews.common.ui.toRecipientByline
import com.nordetia.android.reviews.common.ui.toRecipientName
import com.nordetia.android.reviews.common.ui.toSendReplyData

/**
 * Maps a review to the state of its message on the review details screen.
 */
fun ReviewDataModel.toReviewDetailsMessageState(
    textFormatter: TextFormatter,
    onInlineActionTapped: (Action.Type, String) -> Unit,
    onAttachedImageTapped: (attachedImageUrl: String) -> Unit,
    accessToken: String? = null,
    reviewAddress: String? = null,
    permissionsHelper: PermissionHelper? = null,
): ReviewDetailsMessageState =
    ReviewDetailsMessageState(
        avatar = this.toReviewAvatarState(accessToken),
        author = this.toAuthor(),
        timestamp = this.toFormattedTimestamp(textFormatter),
        recipientByline = this.toRecipientByline(reviewAddress),
        rating = this.toReviewRatingState(),
        title = this.reviewTitle,
        body = this.reviewBody ?: "",
        allowsNestedReplies = this.socialEnum == SocialEnum.FACEBOOK,
        actions = this.toInlineActionListState(
            onInlineActionTapped,
            permissionsHelper?.canTagInbox() ?: false,
            permissionsHelper?.canDismiss() ?: false,
        ),
        messageGuid = this.guid,
        permalink = this.permalink,
        // map the media of the first image attachment to a list of URL strings
        attachments = collectImageUrls(),
        onAttachedImageTapped = { onAttachedImageTapped(it) },
    )

// media URLs of the first image attachment, upgraded to https; null when there is none
fun ReviewDataModel.collectImageUrls(): List<String>? =
    this.attachments
        ?.firstOrNull { it.type == "image" }
        ?.media
        ?.map { media ->
            media.url?.replace("http://", "https://").toMediaUri().toString()
        }

/**
 * Returns null, which means no reply bar, when the review's network is not in
 * ReviewNetworkUiModelConstants.showsReplyBar. Otherwise it builds the bar from the review's
 * recipient name, author and send data, plus the caller's photo-picker flag.
 */
fun ReviewDataModel.toReviewDetailsReplyBarState(
    hasPhotoPickerExecuted: Boolean,
    hasSavedRepliesPermissions: Boolean,
): ReplyBarState? =
    this.takeIf { it.socialEnum in ReviewNetworkUiModelConstants.showsReplyBar }
        ?.let {
            // The saved-reply icon button gets an empty click handler here, and
            // hasSavedRepliesPermissions is passed straight through as its third argument. The
            // send button carries only its label resource.
            ReplyBarState(
                this.toRecipientName(),
                this.toAuthor(),
                hasPhotoPickerExecuted,
                TextButtonState(R.string.send),
                this.toSendReplyData(),
                IconButtonState(
                    R.drawable.ic_saved_reply_unfilled,
                    {},
                    hasSavedRepliesPermissions,
                    R.string.saved_replies,
                ),
            )
        }

/**
 * Builds the state for one reply in the conversation, with the same avatar, author, timestamp,
 * body, action and attachment rules as the message mapper, but with no title, rating or recipient
 * byline. A missing actions object, viewConversation entry or URL gives an empty
 * viewConversationActionUrl. The network name resource comes from the review's social network. For
 * example, when permissionsHelper is null, both the tagging and the dismissing flags fall back to
 * false before the inline actions are built.
 */
fun ReviewDataModel.toReviewDetailsMessageReplyState(
    textFormatter: TextFormatter,
    onInlineActionTapped: (Action.Type, String) -> Unit,
    onAttachedImageTapped: (attachedImageUrl: String) -> Unit,
    accessToken: String? = null,
    permissionsHelper: PermissionHelper? = null,
): ReviewDetailsMessageReplyState =
    ReviewDetailsMessageReplyState(
        avatar = this.toReviewAvatarState(accessToken),
        author = this.toAuthor(),
        timestamp = this.toFormattedTimestamp(textFormatter),
        body = this.reviewBody ?: "",
        actions = this.toInlineActionListState(
            onInlineActionTapped,
            permissionsHelper?.canTagInbox() ?: false,
            permissionsHelper?.canDismiss() ?: false,
        ),
        messageGuid = this.guid,
        viewConversationActionUrl = this.actions?.viewConversation?.url ?: "",
        networkNameRes = this.socialEnum.displayNameStringRes(),
        permalink = this.permalink,
        attachments = collectImageUrls(),
        onAttachedImageTapped = { onAttachedImageTapped(it) },
    )
