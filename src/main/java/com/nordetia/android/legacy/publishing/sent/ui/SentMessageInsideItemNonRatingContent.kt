/*
 * Draws the compact body of a sent message that carries no rating. It shows an optional reply icon
 * beside a column holding an optional label above an optional one-line text. Each of the three
 * parts is left out when its argument is null, so all-null input gives an empty row. The preview
 * renders one sample inside SproutTheme.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.util.Label

/**
 * Every parameter is nullable and acts as an on/off switch, so callers pick which parts appear
 * just by passing null.
 */
@Composable
fun SentMessageInsideItemNonRatingContent(
    @DrawableRes commentReplyIcon: Int?,
    label: Label?,
    text: String?,
) {
    // The Row aligns children to the top, but the icon overrides that for itself below.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When the icon is present it is centred vertically against the text column, with a small
        // top padding.
        commentReplyIcon?.let { icon ->
            Image(
                modifier = Modifier
                    .padding(top = MaterialTheme.dimension.four)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = icon),
                contentDescription = "comment reply icon"
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label text comes from getDisplayName, which reads the current context's
            // resources during composition.
            label?.let {
                Text(
                    modifier = Modifier.padding(top = MaterialTheme.dimension.eight),
                    text = label.getDisplayName(LocalContext.current.resources),
                    color = MaterialTheme.colorScheme.outline,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelMedium.copy(
                        fontWeight = FontWeight.Normal
                    ),
                )
            }

            // The text fills the remaining width and is cut to a single line, so long text ends
            // with an ellipsis instead of wrapping.
            text?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.dimension.four),
                    text = it,
                    color = MaterialTheme.colorScheme.outline,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium.copy(
                        fontWeight = FontWeight.Normal
                    ),
                )
            }
        }
    }
}

@Preview
@Composable
fun SentMessageInsideItemNonRatingContentPreview() = SproutTheme {
    // The sample sets all three arguments, so every part shows in the preview.
    SentMessageInsideItemNonRatingContent(
        commentReplyIcon = R.drawable.ic_comment_reply_16px,
        label = Label.Literal("Hidden by author"),
        text = "Text",
    )
}
