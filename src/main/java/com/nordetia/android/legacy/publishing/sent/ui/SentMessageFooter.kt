/*
 * Shows a sent message's footer as small labelSmall text in the outline colour, padded below by
 * the design system's dimension.two value. It renders nothing for a null footer.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun SentMessageFooter(footer: String?) {
    // The padding belongs to the Text, so a null footer also removes that bottom spacing.
    if (footer != null) {
        Text(
            text = footer,
            modifier = Modifier.padding(bottom = MaterialTheme.dimension.two),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Normal),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SentMessageFooterPreview() {
    SproutTheme {
        SentMessageFooter(footer = "lorem ipsum")
    }
}
