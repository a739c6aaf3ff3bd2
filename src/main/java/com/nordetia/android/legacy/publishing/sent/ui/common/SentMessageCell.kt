/*
 * Draws one sent-message row in Compose, with an avatar column on the left and
 * SentMessageItemContent filling the rest, all built from a single SentMessageUiState. What a tap
 * does depends on screen. On the list screen it sends a details route string through
 * onNavigationEvent. On any other screen it launches EngagementDetailActivity through the private
 * helper. A preview shows the cell inside SproutTheme with sample state.
 */
package com.nordetia.android.legacy.publishing.sent.ui.common

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.component.avatar.networkprofileavatar.NetworkProfileAvatar
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.models.Message
import com.nordetia.android.legacy.publishing.sent.data.list.MetricsRequestDataModel
import com.nordetia.android.legacy.publishing.sent.ui.InfluenceBar
import com.nordetia.android.legacy.publishing.sent.ui.getColorForInfluenceLevel
import com.nordetia.android.legacy.publishing.sent.ui.Screen
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageItemContent
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageUiState
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.Label
import com.nordetia.android.legacy.util.TextFormatter

@Composable
fun SentMessageCell(
    modifier: Modifier = Modifier,
    sentMessageUiState: SentMessageUiState,
    onNavigationEvent: (String) -> Unit,
    screen: Screen,
) {
    // The context is read here, during composition, because the clickable lambda is not composable
    // and cannot read LocalContext itself.
    val context = LocalContext.current

    // Clickable comes before background and padding in the chain, so the tap area covers the whole
    // full-width row, padding included.
    Row(modifier
        .fillMaxWidth(1f)
        .clickable {
            // The list screen navigates to details; any other screen opens the engagement view
            if (screen == Screen.List) {
                // The route carries the network, the metrics guid and the group id, in that order,
                // so the details screen can find the same message.
                onNavigationEvent(
                    Screen.Details.withParams(
                        sentMessageUiState.network, sentMessageUiState.metricsRequestDataModel.guid, sentMessageUiState.groupId
                    )
                )
            } else {
                // The metrics guid is passed as the message id, so both paths identify the message
                // by the same value.
                sendToEngagementActivity(context, sentMessageUiState.metricsRequestDataModel.guid, sentMessageUiState.groupId)
            }
        }
        .background(MaterialTheme.colorScheme.onPrimary)
        .padding(
            start = MaterialTheme.dimension.four,
            end = MaterialTheme.dimension.sixteen,
            bottom = MaterialTheme.dimension.sixteen
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // wrapContentSize with unbounded false keeps the avatar column at its content size while
        // staying inside the row's constraints.
        Column(
            Modifier
                .padding(MaterialTheme.dimension.eight)
                .wrapContentSize(unbounded = false)
        ) {
            // A null img gives an empty uri, and Uri.parse is skipped. The network icon comes
            // from socialEnum, so an avatar is still drawn when there is no image URL.
            NetworkProfileAvatar(
                uri = sentMessageUiState.img?.let { Uri.parse(it) } ?: Uri.EMPTY,
                networkBadgeIconResId = SocialEnum.from(sentMessageUiState.socialEnum)
                    .networkIconDrawableResLarge(),
            )

            // The bar's colour comes only from influenceLevel, through the
            // getColorForInfluenceLevel extension.
            InfluenceBar(
                influenceColor = sentMessageUiState.influenceLevel.getColorForInfluenceLevel()
            )
        }

        // Several fields are passed under other names: ratingText becomes messageText, messageText
        // becomes caption, isIg becomes reversed, isRating becomes isSent and replyCommentTypeIcon
        // becomes count. A null footerText stays null; otherwise it is resolved against the
        // current resources.
        SentMessageItemContent(
            screenName = sentMessageUiState.name.toString(),
            messageText = sentMessageUiState.ratingText,
            caption = sentMessageUiState.messageText,
            footerText = sentMessageUiState.footerText?.getDisplayName(
                LocalContext.current.resources
            ),
            timeStamp = TextFormatter.newInstance(context).formatMessageDate(
                sentMessageUiState.timeStamp, false
            ),
            fallbackText = sentMessageUiState.subText,
            label = sentMessageUiState.subHeaderText,
            reversed = sentMessageUiState.isIg,
            isSent = sentMessageUiState.isRating,
            count = sentMessageUiState.replyCommentTypeIcon,
            frames = sentMessageUiState.frames,
            showMedia = sentMessageUiState.isYouTubeOrTikTok
        )
    }
}

/**
 * Starts the activity directly from the given context, so the caller's context must be able to
 * start activities.
 */
private fun sendToEngagementActivity(
    context: Context, messageId: String, groupId: Int
) {
    context.startActivity(
        EngagementDetailActivity.getLauncherIntent(
            context = context,
            messageId = messageId,
            groupId = groupId
        )
    )
}

@Preview(showBackground = true)
@Composable
fun SentMessageItemPreview() {
    // SproutTheme supplies the MaterialTheme colours and the dimension values the cell reads.
    SproutTheme {
        // With Screen.List and an empty onNavigationEvent, tapping the preview does nothing. The
        // first nine unnamed arguments fill the state's leading constructor parameters in order,
        // and "img/url" is simply parsed into a Uri.
        SentMessageCell(
            sentMessageUiState = SentMessageUiState(
                "screeename",
                "somemessage",
                Label.Resource.ParameterizedAsString(
                    R.string.sent_by_name,
                    "sent by Alex"
                ),
                0L,
                3,
                "",
                true,
                "DM",
                "img/url",
                socialEnum = "twitter",
                message = Message(),
                ratingText = "ratingText",
                metricsRequestDataModel = MetricsRequestDataModel(1, "", 9L),
            ),
            onNavigationEvent = {},
            screen = Screen.List
        )
    }
}
