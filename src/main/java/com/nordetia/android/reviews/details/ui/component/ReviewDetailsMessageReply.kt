/*
 * Renders one reply in a review's detail thread as a horizontal row, with an avatar column on the
 * left and a content column taking the rest of the width. All text, attachments, actions and the
 * image-tap callback come from the supplied ReviewDetailsMessageReplyState, so the composable
 * holds no state of its own. The content column stacks a metadata row (author and timestamp), the
 * body, an optional image carousel and the inline actions. Private helpers render the avatar,
 * author and body, each with fixed sizing or styling.
 */
package com.nordetia.android.reviews.details.ui.component

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.designsystem.component.avatar.networkprofileavatar.NetworkProfileAvatar
import com.nordetia.android.designsystem.component.avatar.networkprofileavatar.NetworkProfileAvatarSize
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.spacing
import com.nordetia.android.designsystem.pattern.inlineActions.InlineActionsList
import com.nordetia.android.reviews.common.ui.component.ReviewMessageDefaults
import com.nordetia.android.reviews.common.ui.component.ReviewTimestamp
import com.nordetia.android.reviews.common.ui.models.ReviewAvatarState
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsMessageReplyState

/**
 * The caller's modifier comes first in the chain, so its size or padding constraints apply before
 * this row's full width, surface background and vertical padding.
 */
@Composable
fun ReviewDetailsMessageReply(
    state: ReviewDetailsMessageReplyState,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the padding, so the surface color also fills the eight-unit
    // vertical padding around the content.
    Row(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(vertical = MaterialTheme.dimension.eight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // This column has no weight, so it takes the avatar's natural width plus the gutter and
        // twelve-unit padding, and the weighted content column gets whatever is left.
        Column(
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.gutter,
                end = MaterialTheme.dimension.twelve,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ReviewDetailsReplyNetworkProfileAvatar(
                state.avatar,
            )
        }
        // The weight of 1f fills the remaining width. spacedBy(four) adds four units between
        // children, so together with the metadata row's own bottom padding of four, the gap above
        // the body is eight. The author text inside the metadata row also has weight 1f, so a long
        // name ellipsizes while the timestamp keeps its full width at the end. The carousel is
        // skipped only when attachments is null, so a non-null empty list still reaches it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.four),
            horizontalAlignment = Alignment.Start,
        ) {
            // metadata row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        end = MaterialTheme.spacing.gutter,
                        bottom = MaterialTheme.dimension.four,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // reviewer name text
                ReviewDetailsReplyAuthor(
                    state.author,
                    modifier = Modifier.weight(1f),
                )
                // timestamp
                ReviewTimestamp(
                    state.timestamp,
                    modifier = Modifier.padding(start = MaterialTheme.dimension.eight),
                )
            }
            // message body text
            ReviewDetailsReplyBody(
                state.body,
                modifier = Modifier.padding(bottom = MaterialTheme.dimension.eight),
            )
            // image carousel if present
            state.attachments?.let { attachments ->
                ReviewImageCarousel(
                    attachments = attachments,
                    onAttachedImageTapped = { tappedImageUrl ->
                        state.onAttachedImageTapped(tappedImageUrl)
                    },
                    modifier = Modifier.padding(vertical = MaterialTheme.dimension.eight),
                )
            }
            // action buttons
             InlineActionsList(
                 inlineActionsListState = state.actions,
                 messageGuid = state.messageGuid,
             )
        }
    }
}

/**
 * @param state image rendering state
 */
@Composable
private fun ReviewDetailsReplyNetworkProfileAvatar(
    state: ReviewAvatarState,
    modifier: Modifier = Modifier,
) {
    // A null avatarUri is replaced with Uri.EMPTY, so the avatar always gets a non-null Uri. Its
    // size is fixed at MEDIUM whatever the caller passes.
    NetworkProfileAvatar(
        uri = state.avatarUri ?: Uri.EMPTY,
        modifier = modifier,
        size = NetworkProfileAvatarSize.MEDIUM,
    )
}

/**
 * @param text the reply author name
 * @param modifier modifier for the composable
 */
@Composable
private fun ReviewDetailsReplyAuthor(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Limited to one line with an ellipsis, so long author names never push the metadata row
    // taller.
    Text(
        text = text,
        modifier = modifier,
        color = ReviewMessageDefaults.reviewerNameTextColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ReviewMessageDefaults.reviewerNameTextStyle,
    )
}


/**
 * @param text the reply body
 * @param modifier modifier for the composable
 */
@Composable
private fun ReviewDetailsReplyBody(
    text: String,
    modifier: Modifier = Modifier,
) {
    // There is no maxLines or overflow setting, so the body wraps over as many lines as its text
    // needs.
    Text(
        text = text,
        modifier = modifier,
        style = ReviewMessageDefaults.bodyTextStyle,
    )
}

@Preview
@Composable
private fun ReviewsMessageReplyPreview() {
    SproutTheme {
    }
}
