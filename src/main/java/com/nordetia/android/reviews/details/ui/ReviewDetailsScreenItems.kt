/*
 * Composable rows for the review details list and for the list under one reply: the focused
 * message, section headings, reply and comment rows, spinners and error lines, plus Toast helpers
 * that run outside composition. A reply row navigates to ReviewReplyDetailsScreen only when the
 * focused review allows nested replies. Each heading and error line goes through SectionTitle or
 * ErrorText, so they share the same gutter padding. Error strings are read from the Context passed
 * in, not from stringResource.
 */
package com.nordetia.android.reviews.details.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.nordetia.android.R
import com.nordetia.android.designsystem.component.progressindicator.ProgressSpinner
import com.nordetia.android.designsystem.foundation.spacing
import com.nordetia.android.reviews.details.ui.component.ReviewDetailsMessage
import com.nordetia.android.reviews.details.ui.component.ReviewDetailsMessageReply
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsMessageReplyState
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsMessageState
import com.nordetia.android.reviews.details.ui.models.ReviewReplyDetailsFocusedReplyUiState
import com.nordetia.android.reviews.list.ui.ReviewsRoutes

/*
 * The rows of the review details screen and of a reply's details screen.
 */

/**
 * The focused review, at the top of the details list.
 */
@Composable
internal fun reviewDetailsMessageItem(focusedMessage: ReviewDetailsMessageState) {
    ReviewDetailsMessage(state = focusedMessage)
}

/**
 * The heading above the replies; while they load, a spinner shows below it.
 */
@Composable
internal fun ReviewDetailsReplyListTitle(showLoadingSkeleton: Boolean = false) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionTitle(stringResource(R.string.review_details_replies))
        // The parameter defaults to false, so a caller that passes nothing gets the heading alone.
        if (showLoadingSkeleton) {
            ProgressSpinner(visible = true, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * One reply of the focused review. Where the review takes nested replies, tapping the reply opens
 * its own details with the comments on it.
 */
@Composable
internal fun ReviewDetailsReplyItem(
    reply: ReviewDetailsMessageReplyState,
    focusedMessage: ReviewDetailsMessageState,
    isLastReply: Boolean,
    controller: NavController,
) {
    // The click modifier is built only when nested replies are allowed; otherwise the plain
    // Modifier leaves the row with no click handler and no ripple.
    val modifier = if (focusedMessage.allowsNestedReplies) {
        Modifier.clickable {
            // The route is filled entirely from the tapped reply (its guid, conversation URL and
            // network name resource), not from the focused review.
            controller.navigate(
                ReviewsRoutes.ReviewReplyDetailsScreen(
                    clickedReplyGuid = reply.messageGuid,
                    clickedReplyActionUrl = reply.viewConversationActionUrl,
                    clickedReplyNetworkNameRes = reply.networkNameRes,
                )
            )
        }
    } else {
        Modifier
    }
    ReviewDetailsMessageReply(state = reply, modifier = modifier)
    // Dividers go only between rows: with three replies the first two get a divider and the third
    // gets none, as long as isLastReply is true for the final row alone.
    if (!isLastReply) {
        HorizontalDivider()
    }
}

/**
 * Error line for the replies section, using the replies_load_error string.
 */
@Composable
internal fun reviewDetailsErrorItem(context: Context) {
    ErrorText(context.getString(R.string.review_details_replies_load_error))
}

/**
 * Tells the user that the review could not be loaded.
 */
internal fun reviewDetailsErrorEffect(context: Context) {
    // Not composable, so it can be called from a callback or an effect; it uses the same load
    // error string as showReplyErrorEffect.
    Toast.makeText(context, R.string.review_details_load_error, Toast.LENGTH_SHORT).show()
}

/**
 * The focused reply, then the button back to the review it answers.
 */
@Composable
internal fun ReplyHeader(
    success: ReviewReplyDetailsFocusedReplyUiState.Success,
    controller: NavController,
    clickedReplyNetworkNameRes: Int,
) {
    // The reply's network name is passed in separately from the Success state and handed to the
    // button row with the original post's guid and action URL.
    Column(modifier = Modifier.fillMaxWidth()) {
        ReviewDetailsMessage(state = success.focusedMessage)
        OriginalMessageButtonRow(
            accountId = success.originalPostGuid,
            messageId = success.originalPostActionUrl,
            controller = controller,
            networkNameRes = clickedReplyNetworkNameRes,
        )
    }
}

/**
 * Heading above the comments on a reply.
 */
@Composable
internal fun ReplySectionTitle(success: ReviewReplyDetailsFocusedReplyUiState.Success) {
    SectionTitle(stringResource(R.string.review_details_comments))
}

/**
 * Full-width spinner shown while a reply's comments load.
 */
@Composable
internal fun ReplyCommentListLoading() {
    ProgressSpinner(visible = true, modifier = Modifier.fillMaxWidth())
}

@Composable
internal fun RepliesDivider() {
    HorizontalDivider()
}

/**
 * Comment row with no click handling, unlike ReviewDetailsReplyItem.
 */
@Composable
internal fun ReplyItem(item: ReviewDetailsMessageReplyState) {
    ReviewDetailsMessageReply(state = item)
}

/**
 * Shows the same replies load error string as reviewDetailsErrorItem, for a reply's comment list.
 */
@Composable
internal fun ReplyCommentListError(context: Context) {
    ErrorText(context.getString(R.string.review_details_replies_load_error))
}

/**
 * Tells the user that the reply could not be loaded.
 */
internal fun showReplyErrorEffect(context: Context) {
    Toast.makeText(context, R.string.review_details_load_error, Toast.LENGTH_SHORT).show()
}

@Composable
internal fun OriginalMessageButtonLabel() {
    Text(text = stringResource(R.string.review_details_view_original))
}

/**
 * Shared heading style: titleSmall text inside the gutter padding.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(MaterialTheme.spacing.gutter),
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * Uses the same gutter padding as SectionTitle, so error lines line up with headings; the text is
 * bodyMedium in the theme's error color.
 */
@Composable
private fun ErrorText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(MaterialTheme.spacing.gutter),
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodyMedium,
    )
}
