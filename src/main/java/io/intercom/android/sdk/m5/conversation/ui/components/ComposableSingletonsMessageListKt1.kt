/*
 * Builds a fixed list of content rows: a response-time notice, four message rows and a badge row.
 * It hands the list to MessageList with a reply handler that does nothing. Each message row wraps
 * a Part made with Part.Builder. The PartWrapper flags (first or last part, group participant,
 * failure, avatar display, corner shape) change from row to row, so the list gets several
 * different combinations. Rows reach MessageList in the order they are added here.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.runtime.Composable
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.m5.conversation.states.SharpCornersShape
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.views.compose.longParagraphBlock
import io.intercom.android.sdk.views.compose.paragraphBlock

// Sample admin and user messages shown in the message list
@Composable
internal fun ComposableSingletonsMessageListKt1() {
    // A new list is created on each call and is not remembered, so every recomposition rebuilds
    // all six rows.
    var rows: MutableList<ContentRow> = mutableListOf()
    // The notice row goes first, so it comes before every message row in the list.
    rows.add(ContentRow.TemporaryExpectationRow(text = "Our response times are slower than usual. We’re working hard to get to your message"))

    // An admin part with two blocks that is both first and last part, with no timestamp; it leaves
    // allowAvatarDisplay and shape unset.
    rows.add(
        ContentRow.MessageRow(
            ContentRow.MessageRow.PartWrapper(
                part = Part.Builder()
                    .withParticipantIsAdmin(true)
                    .withBlocks(
                        listOf(
                            paragraphBlock,
                            longParagraphBlock
                        )
                    ).build(),
                isGroupParticipant = false,
                timeStamp = null,
                isFirstPart = true,
                isLastPart = true,
                subject = "SDKTestApp",
                isFailed = false,
            )
        )
    )

    // An admin part marked first but not last, with avatar display allowed and bottomEndSmall set
    // on its shape; it pairs with the next row, which sets topEndSmall.
    rows.add(
        ContentRow.MessageRow(
            ContentRow.MessageRow.PartWrapper(
                part = Part.Builder()
                    .withParticipantIsAdmin(true)
                    .withBlocks(
                        listOf(
                            paragraphBlock
                        )
                    ).build(),
                isGroupParticipant = false,
                timeStamp = null,
                isFirstPart = true,
                isLastPart = false,
                subject = "SDKTestApp",
                isFailed = false,
                allowAvatarDisplay = true,
                shape = SharpCornersShape(bottomEndSmall = true)
            )
        )
    )
    // The second admin part of the pair turns avatar display off and sets topEndSmall instead of
    // bottomEndSmall.
    rows.add(
        ContentRow.MessageRow(
            ContentRow.MessageRow.PartWrapper(
                part = Part.Builder()
                    .withParticipantIsAdmin(true)
                    .withBlocks(
                        listOf(
                            paragraphBlock
                        )
                    ).build(),
                isGroupParticipant = false,
                timeStamp = null,
                isFirstPart = true,
                isLastPart = true,
                subject = "SDKTestApp",
                isFailed = false,
                allowAvatarDisplay = false,
                shape = SharpCornersShape(topEndSmall = true)
            )
        )
    )
    // A non-admin group-participant part marked failed; it is the only row here whose timeStamp is
    // a string resource id instead of null.
    rows.add(
        ContentRow.MessageRow(
            ContentRow.MessageRow.PartWrapper(
                part = Part.Builder()
                    .withParticipantIsAdmin(false)
                    .withBlocks(
                        listOf(paragraphBlock)
                    ).build(),
                isGroupParticipant = true,
                timeStamp = io.intercom.android.sdk.R.string.intercom_failed_delivery,
                isFirstPart = false,
                isLastPart = true,
                subject = "SDKTestApp",
                isFailed = true)
        )
    )
    // The badge row is added last, so it follows all message rows.
    rows.add(
        ContentRow.IntercomBadgeRow(poweredByNote = "https://www.intercom.com")
    )

    // onReplyClicked is an empty lambda, so nothing happens whenever MessageList invokes it.
    MessageList(contentRows = rows, onReplyClicked = {})
}
