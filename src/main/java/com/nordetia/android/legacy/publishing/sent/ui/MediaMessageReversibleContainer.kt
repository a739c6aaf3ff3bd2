package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nordetia.android.legacy.data.Frame

/**
 * A sent message's media and text, the media first unless [shouldReverseMediaMessageLayout] puts
 * the text first (as in a comment on a post). A rating comment has no media.
 */
@Composable
fun MediaMessageReversibleContainer(
    shouldReverseMediaMessageLayout: Boolean,
    list: List<Frame>?,
    messageText: String?,
    isRatingComment: Boolean,
) {
    Column {
        val media: @Composable () -> Unit = {
            if (!isRatingComment) {
                SentMediaContainer(list = list, modifier = Modifier.padding(vertical = 4.dp))
            }
        }
        val text: @Composable () -> Unit = {
            if (!messageText.isNullOrEmpty()) {
                Text(
                    text = messageText,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(vertical = 4.dp)
                )
            }
        }
        if (shouldReverseMediaMessageLayout) {
            text()
            media()
        } else {
            media()
            text()
        }
    }
}
