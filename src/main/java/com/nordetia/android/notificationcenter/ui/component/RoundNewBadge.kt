/*
 * Draws a small count badge: the passed count is formatted into a localized string and shown as
 * small label text on a circular secondary-colored background, with spacing both outside and
 * inside the circle.
 */
package com.nordetia.android.notificationcenter.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun RoundNewBadge(count: Int) {
    // Modifier order matters here: the first padding comes before the background, so it is a
    // transparent outer margin, while the second padding sits inside the circle and keeps the text
    // off its edge.
    Box(
        modifier = Modifier
            .padding(MaterialTheme.dimension.eight)
            .background(
                MaterialTheme.colorScheme.secondary,
                CircleShape
            )
            .padding(MaterialTheme.dimension.four),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.new_count, count),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RoundNewBadgePreview() {
    // The preview wraps the badge in the app theme so the theme's colors and dimensions resolve.
    SproutTheme {
        RoundNewBadge(9)
    }
}
