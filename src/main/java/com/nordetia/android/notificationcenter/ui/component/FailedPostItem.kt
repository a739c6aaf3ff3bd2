/*
 * Renders the notification-center entry that leads to failed posts: a padded card holding one
 * clickable row with an error icon, a bold title and, only when the count of new failed posts is
 * above zero, a badge pushed to the far end. The caller owns both the tap callback and the count,
 * so the composable keeps no state and redraws whenever either changes. Two previews call it with
 * 12 and with 0 to show both branches.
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
fun FailedPostsItem(
    onFailedNotificationsTapped: () -> Unit,
    newFailedPostNotifications: Int
) {
    // The padding sits outside the Card, so the sixteen-unit side margins are not covered by the
    // card's surface.
    Card(
        modifier = Modifier
            .padding(start = MaterialTheme.dimension.sixteen, end = MaterialTheme.dimension.sixteen)
    ) {
        // Because clickable comes last in the chain, the tap target spans the full width and at
        // least the forty-unit minimum height set before it.
        Row(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.surface
                )
                .fillMaxWidth()
                .defaultMinSize(minHeight = MaterialTheme.dimension.forty)
                .clickable(onClick = onFailedNotificationsTapped),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_error_triangle),
                contentDescription = stringResource(id = R.string.error_triangle),
                modifier = Modifier
                    .padding(all = MaterialTheme.dimension.eight)
            )

            Text(
                text = stringResource(R.string.failed_posts_title),
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.dimension.eight,
                        bottom = MaterialTheme.dimension.eight,
                    ),
                fontWeight = FontWeight.Bold
            )

            // Zero or any negative count hides the badge. For example, 12 shows a badge carrying
            // 12, while 0 leaves only the icon and the title.
            if (newFailedPostNotifications > 0) {
                // The weighted Spacer takes all leftover width and pushes the badge to the row's
                // end. Without it, the badge would sit right after the title.
                Spacer(Modifier.weight(1f))
                RoundNewBadge(newFailedPostNotifications)
            }
        }
    }
}

@Preview(name = "Failed Posts in Dark Mode")
@Preview(name = "Failed Posts in Light Mode")
@Composable
private fun FailedPostsItemPreview() {
    SproutTheme {
        FailedPostsItem(
            onFailedNotificationsTapped = {},
            newFailedPostNotifications = 12
        )
    }
}

@Preview(name = "No New Failed Posts in Dark Mode")
@Preview(name = "No New Failed Posts in Light Mode")
@Composable
private fun NoNewFailedPostsItemPreview() {
    SproutTheme {
        FailedPostsItem(
            onFailedNotificationsTapped = {},
            newFailedPostNotifications = 0
        )
    }
}
