/*
 * Shows a review's timestamp string as text, taking its color and style from ReviewMessageDefaults
 * and passing the caller's modifier through.
 */
package com.nordetia.android.reviews.common.ui.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ReviewTimestamp(
    timestamp: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = timestamp,
        color = ReviewMessageDefaults.timestampTextColor,
        style = ReviewMessageDefaults.timestampTextStyle
    )
}
