/*
 * Draws a rating icon followed by optional caller content in a bottom-aligned row, and tints the
 * icon only when the state carries one of the two recommendation strings. The preview runs both
 * preview providers through it: Facebook states get a text label from their string resource, while
 * Google states render the image alone.
 */
package com.nordetia.android.reviews.common.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.extendedColorScheme
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.reviews.common.ui.models.ReviewRatingState

/**
 * When content is null, only the image is drawn. The row adds twelve-unit bottom padding after the
 * caller's modifier.
 */
@Composable
fun ReviewRating(state: ReviewRatingState, modifier: Modifier = Modifier, content: (@Composable () -> Unit)? = null) {
    // Tint the rating icon for recommendation ratings only
    val tint = when (state.ratingStringRes) {
        // For example, the filled recommends icon with recommends is drawn pink, and the same icon
        // with does_not_recommend is drawn neutral.
        R.string.recommends -> MaterialTheme.extendedColorScheme.pinkSecondary
        R.string.does_not_recommend -> MaterialTheme.extendedColorScheme.neutralPrimary
        else -> null
    }

    Row(
        modifier = modifier.padding(bottom = MaterialTheme.dimension.twelve),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Image(
            painter = painterResource(id = state.ratingImageRes),
            contentDescription = "",
            modifier = Modifier.padding(end = MaterialTheme.dimension.four),
            colorFilter = if (tint != null) { ColorFilter.tint(tint) } else { null }
        )
        // Placed after the image, so caller content sits to its right, bottom-aligned with it.
        content?.invoke()
    }
}

@Preview(showBackground = true)
@Composable
private fun ReviewRatingsPreviews() {
    SproutTheme {
        FacebookReviewRatingPreviewProvider().values.forEach { rating ->
            ReviewRating(state = rating) {
                // A label appears only when the state has a string resource, and that same id also
                // decides the tint.
                rating.ratingStringRes?.let { Text(text = stringResource(id = it)) }
            }
        }

        GoogleMyBusinessReviewRatingPreviewProvider().values.forEach { rating ->
            ReviewRating(state = rating)
        }
    }
}
