/*
 * Builds three rows: a response-time notice, a team-presence row for an unassigned state with
 * three avatars, and a badge row. It passes them in that order to MessageList with a reply handler
 * that does nothing.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.runtime.Composable
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceState
import io.intercom.android.sdk.models.Avatar

// Sample team presence shown in the message list
@Composable
internal fun ComposableSingletonsMessageListKt3() {
    // The list is rebuilt on every call because it is not remembered across recompositions.
    var rows: MutableList<ContentRow> = mutableListOf()
    rows.add(ContentRow.TemporaryExpectationRow(text = "Our response times are slower than usual. We’re working hard to get to your message"))
    // The three avatars differ only in their second argument; the presence state also carries the
    // reply-time and working-hours strings.
    rows.add(
        ContentRow.TeamPresenceRow(
        TeamPresenceState.UnassignedPresenceState(
            avatars = listOf(
                Avatar.create(
                    "",
                    "A"
                ),
                Avatar.create(
                    "",
                    "B"
                ),
                Avatar.create(
                    "",
                    "C"
                )
            ),
            timeGuarantee = "Typically replies in under 1m",
            workingHoursText = "Send us a message and one of our teammates will be happy to help you"
        )
    ))
    rows.add(
        ContentRow.IntercomBadgeRow(poweredByNote = "https://www.intercom.com")
    )

    // The empty onReplyClicked lambda means reply actions have no effect here.
    MessageList(contentRows = rows, onReplyClicked = {})
}
