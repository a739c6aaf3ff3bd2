/*
 * Renders a tappable card row for successful posts: a sent-message icon, a bold title and, when
 * the caller reports new notifications, a RoundNewBadge showing that count. The whole row forwards
 * taps to the callback supplied by the caller. The count only decides whether the badge appears
 * and what number it shows, and the composable keeps no state of its own. Two previews cover the
 * case with new items and the case without.
 */
package com.nordetia.android.notificationcenter.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun SuccessfulPostsItem(
    onSuccessfulNotificationsTapped: () -> Unit,
    newSuccessPostNotifications: Int
) {
    // The horizontal padding is on the card itself, so the card is inset sixteen units from each
    // side of its container while the row inside still fills the card's full width.
    Card(
        modifier = Modifier.padding(
            start = MaterialTheme.dimension.sixteen,
            end = MaterialTheme.dimension.sixteen
        )
    ) {
        // The clickable modifier comes after the width and minimum height in the chain, so the tap
        // target covers the whole row rather than just its content. The background is drawn first,
        // beneath everything else.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .defaultMinSize(minHeight = MaterialTheme.dimension.forty)
                .fillMaxWidth()
                .clickable(onClick = onSuccessfulNotificationsTapped),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(R.drawable.ic_sent_message_filled),
                contentDescription = stringResource(R.string.sent_messages),
                modifier = Modifier.padding(MaterialTheme.dimension.eight)
            )
            Text(
                text = stringResource(R.string.successful_posts_title),
                modifier = Modifier.padding(
                    top = MaterialTheme.dimension.eight,
                    bottom = MaterialTheme.dimension.eight
                ),
                fontWeight = FontWeight.Bold
            )

            // Badge is pushed to the end of the row only when there is something new
            if (newSuccessPostNotifications > 0) {
                // With a count of zero or below, neither the spacer nor the badge is added, and
                // the row simply ends after the title text.
                Spacer(modifier = Modifier.weight(1f))
                RoundNewBadge(newSuccessPostNotifications)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SuccessfulPostItemPreview() {
    SproutTheme {
        SuccessfulPostsItem({}, 4)
    }
}

@Preview(showBackground = true)
@Composable
private fun NoNewSuccessfulPostItemPreview() {
    SproutTheme {
        SuccessfulPostsItem({}, 0)
    }
}
