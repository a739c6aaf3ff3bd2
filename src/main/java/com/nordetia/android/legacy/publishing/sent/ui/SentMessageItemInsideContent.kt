/*
 * Chooses how the inside of a sent message item is drawn. It uses the rating layout when isRating
 * is exactly true and the non-rating layout otherwise, and both get the same rating value, label
 * and text. The preview shows one item of each kind inside SproutTheme, spaced 8dp apart.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.util.Label

@Composable
fun SentMessageItemInsideContent(
    isRating : Boolean?,
    ratingValue : Int?,
    label : Label?,
    content : String?
) {
    // A null isRating is not true, so it falls to the non-rating branch just like false does.
    if (isRating == true) {
        SentMessageInsideItemRatingContent(ratingValue,
            label,
            content)
    }
    else {
        // The rating value is still passed here, so a non-rating item can receive a number, as the
        // preview does with null.
        SentMessageInsideItemNonRatingContent(ratingValue,
            label,
            content)
    }
}

@Composable
@Preview
fun SentMessageItemInsideContentPreview() {
        SproutTheme {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SentMessageItemInsideContent(
                    isRating = false,
                    ratingValue = null,
                    label = null,
                    content = "Learn more about how to travel sustainably now harvest every two years commerically cultivated, Vanilla is the second most expensive spice in the world.")
                SentMessageItemInsideContent(
                    isRating = true,
                    ratingValue = 4,
                    label = null,
                    content = "Love this place!")
            }
        }
}
