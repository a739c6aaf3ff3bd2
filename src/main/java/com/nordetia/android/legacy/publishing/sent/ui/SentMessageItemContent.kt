/*
 * Lays out one sent-message entry as a vertical stack: a header row with the screen name and
 * timestamp, then the media and caption block, then the optional inner message content, and last
 * the footer. Every parameter is passed straight through to these pieces; the only logic here is
 * choosing which text the inner content gets.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.util.Label

@Composable
fun SentMessageItemContent(
    screenName: String,
    messageText: String?,
    caption: String?,
    footerText: String?,
    timeStamp: String,
    label: Label?,
    fallbackText: String?,
    reversed: Boolean,
    isSent: Boolean?,
    count: Int?,
    frames: List<Frame>?,
    showMedia: Boolean
) {
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.SpaceBetween) {
        Column(modifier = Modifier.align(Alignment.Top).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier.padding(top = MaterialTheme.dimension.two).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // weight(1f, false) lets a long name shrink without forcing it to fill the row, so
                // the timestamp keeps its space at the right edge.
                Text(text = screenName,style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.Bold), color = MaterialTheme.colorScheme.outline, modifier = Modifier.alpha(1.0f).weight(1f, false).wrapContentSize())
                Text(text = timeStamp, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.outline)
            }
            MediaMessageReversibleContainer(reversed, frames, caption, showMedia)
            // The inner content is skipped entirely when fallbackText is null, even if messageText
            // is set.
            if (fallbackText != null) {
                // Only isSent == true selects messageText; both false and null select
                // fallbackText. For example, isSent = null with fallbackText "Hello" shows
                // "Hello".
                SentMessageItemInsideContent(isSent, count, label, if(isSent == true) messageText else fallbackText)
            }
            // The footer is always composed, and footerText is passed even when null.
            SentMessageFooter(footerText)
        }
    }
}

@Preview(showSystemUi = false, heightDp = 200)
@Composable
fun SentMessageItemContentPreview() {
    SproutTheme {
        // With isSent = true, the preview shows "This is a message" rather than the fallback
        // "Hello", and it has no frames.
        SentMessageItemContent("Example", "This is a message", "This is a caption.","Facebook Carousel Ad · Default", "Some Time Here", label = Label.Literal("Label Here"), fallbackText = "Hello", reversed = false, isSent = true, count = 1, frames = emptyList(), showMedia = true)
    }
}
