/*
 * Builds four rows: a user message, a part styled fin_answer, an admin part from a bot with three
 * reply options, and a badge row. It passes them in that order to MessageList with a reply handler
 * that does nothing. The second and third message parts pair up through their corner shapes, first
 * bottomEndSmall and then topEndSmall.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.runtime.Composable
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.m5.conversation.states.SharpCornersShape
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Participant
import io.intercom.android.sdk.models.ReplyOption
import io.intercom.android.sdk.views.compose.paragraphBlock

// Sample fin answer and bot reply options shown in the message list
@Composable
internal fun ComposableSingletonsMessageListKt5() {
    var rows: MutableList<ContentRow> = mutableListOf()
    // A non-admin part that is last but not first, with no timestamp and no failure flag.
    rows.add(
        ContentRow.MessageRow(
            ContentRow.MessageRow.PartWrapper(
                part = Part.Builder()
                    .withParticipantIsAdmin(false)
                    .withBlocks(
                        listOf(paragraphBlock)
                    ).build(),
                isGroupParticipant = false,
                timeStamp = null,
                isFirstPart = false,
                isLastPart = true,
                subject = "SDKTestApp",
                isFailed = false)
        )
    )
    // This part sets a style string instead of the admin flag, and articleBlock is its only block.
    rows.add(
        ContentRow.MessageRow(
            ContentRow.MessageRow.PartWrapper(
                part = Part.Builder()
                    .withStyle("fin_answer")
                    .withBlocks(
                        listOf(articleBlock)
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
    // Each of the three fixed labels becomes one reply option on this admin part.
    rows.add(
        ContentRow.MessageRow(
            ContentRow.MessageRow.PartWrapper(
                part = Part.Builder()
                    .withParticipantIsAdmin(true)
                    .withBlocks(listOf(paragraphBlock))
                    .withReplyOptions(listOf("Option 1", "Option 2", "Option 3").mapNotNull {
                        // The lambda never returns null, so mapNotNull keeps all three builders.
                        ReplyOption.Builder()
                            .withText(it)
                    })
                    .build()
                    .apply {
                        // The participant is assigned after build() inside apply, which marks the
                        // part's author as a bot; the builder chain itself sets only the admin
                        // flag.
                        this.participant = Participant.Builder().withIsBot(true).build()
                    },
                isGroupParticipant = true,
                timeStamp = null,
                isFirstPart = true,
                isLastPart = true,
                subject = "SDKTestApp",
                isFailed = false,
                shape = SharpCornersShape(topEndSmall = true)
            )
        )
    )
    // The badge row is added last, after every message row.
    rows.add(
        ContentRow.IntercomBadgeRow(poweredByNote = "https://www.intercom.com")
    )

    // onReplyClicked is an empty lambda, so nothing happens whenever MessageList calls it,
    // including for the reply options above.
    MessageList(contentRows = rows, onReplyClicked = {})
}
