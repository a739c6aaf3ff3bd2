/*
 * Renders a sent message's body text in the outline colour with the bodyMedium style, limited to
 * five lines and ending in an ellipsis. It emits nothing when the message is null.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.designsystem.foundation.SproutTheme

@Composable
fun SentMessageCellMessage(message: String?, modifier: Modifier) {
    // Only null is skipped here; an empty string still produces a Text with no visible content.
    if (message != null) {
        Text(
            text = message,
            modifier = modifier,
            color = MaterialTheme.colorScheme.outline,
            maxLines = 5,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Normal),
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SentMessageCellMessagePreview() {
    SproutTheme {
        SentMessageCellMessage(
            message = "lorem ipsum",
            modifier = Modifier
        )
    }
}
