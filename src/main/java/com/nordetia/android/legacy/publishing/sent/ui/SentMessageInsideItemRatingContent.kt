/*
 * Draws a bordered card for a sent message, with an optional icon and label on one row above
 * optional body text. Each piece is drawn only when its argument is non-null, so passing all nulls
 * leaves just the empty bordered, padded box. A preview composable wraps the card in the app theme
 * with sample values so the layout can be checked in the IDE.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.util.Label

/**
 * When commentReplyIcon is non-null it must be a drawable resource id, because it is handed
 * straight to painterResource.
 */
@Composable
fun SentMessageInsideItemRatingContent(
    commentReplyIcon: Int?,
    label: Label?,
    text: String?,
) {
    // The border comes before the padding, so the stroke sits on the outer edge and the padding of
    // eight goes inside it, keeping the content clear of the rounded border.
    Column(
        modifier = Modifier
            .border(
                BorderStroke(
                    width = MaterialTheme.dimension.one,
                    brush = SolidColor(MaterialTheme.colorScheme.surfaceVariant),
                ),
                shape = RoundedCornerShape(MaterialTheme.dimension.two),

            )
            .padding(MaterialTheme.dimension.eight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // When the icon is null the Image is skipped, so the label starts flush at the row's
            // start with no gap.
            if (commentReplyIcon != null) {
                Image(
                    painter = painterResource(id = commentReplyIcon),
                    contentDescription = "comment reply icon",
                    modifier = Modifier
                        .padding(top = MaterialTheme.dimension.four)
                        .align(Alignment.Top)
                )
            }
            // The label's display name is resolved from Android resources, so the current context
            // is read here during composition instead of being passed in.
            if (label != null) {
                val context = LocalContext.current
                // The label and the icon both get a top padding of four, so they line up in the
                // top-aligned row.
                Text(
                    text = label.getDisplayName(context.resources),
                    modifier = Modifier.padding(top = MaterialTheme.dimension.four),
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        // The body text is capped at two lines and ends with an ellipsis when it runs longer, so a
        // long message cannot stretch the card.
        if (text != null) {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MaterialTheme.dimension.four),
                color = MaterialTheme.colorScheme.outline,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Normal),
            )
        }
    }
}

@Preview
@Composable
fun SentMessageInsideItemRatingContentPreview() {
    // The card reads its dimensions, colours and typography from MaterialTheme, so the preview has
    // to supply them through SproutTheme.
    SproutTheme {
        // Every parameter gets a sample value here, so the icon, the label and the body text all
        // render together.
        SentMessageInsideItemRatingContent(
            commentReplyIcon = R.drawable.ic_reply,
            label = Label.Literal("give me more than 17 characters yes"),
            text = "This is some example text for a text body. This is some example text for a text body.",
        )
    }
}
