/*
 * Groups the theme-derived text styles and colors, plus one byline string resource, that
 * ReviewMessage reads as defaults. Each getter is composable, so it reads MaterialTheme each time
 * it is called. Values therefore follow the surrounding theme and can only be read inside
 * composition.
 */
package com.nordetia.android.reviews.common.ui.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.nordetia.android.R

/**
 * Defaults used in [ReviewMessage]
 */
object ReviewMessageDefaults {
    /**
     * Reviewer name and rating share titleSmall and onSurface, while timestamp and byline share
     * labelSmall and onSurfaceVariant.
     */
    @get:Composable
    val reviewerNameTextStyle: TextStyle
        get() = MaterialTheme.typography.titleSmall
    @get:Composable
    val reviewerNameTextColor: Color
        get() = MaterialTheme.colorScheme.onSurface
    @get:Composable
    val timestampTextStyle: TextStyle
        get() = MaterialTheme.typography.labelSmall
    @get:Composable
    val timestampTextColor: Color
        get() = MaterialTheme.colorScheme.onSurfaceVariant
    @get:Composable
    val bylineTextStyle: TextStyle
        get() = MaterialTheme.typography.labelSmall
    @get:Composable
    val bylineTextColor: Color
        get() = MaterialTheme.colorScheme.onSurfaceVariant
    /**
     * Unlike the others, this reads nothing from the theme. It returns a fixed string resource id
     * for the caller to resolve.
     */
    @get:Composable
    val bylineDynamicStringRes: Int
        get() = R.string.reviewed_item

    @get:Composable
    val ratingTextStyle: TextStyle
        get() = MaterialTheme.typography.titleSmall
    @get:Composable
    val ratingTextColor: Color
        get() = MaterialTheme.colorScheme.onSurface
    /**
     * Title and body come with styles only, since this object defines no matching color default
     * for them.
     */
    @get:Composable
    val titleTextStyle: TextStyle
        get() = MaterialTheme.typography.titleSmall
    @get:Composable
    val bodyTextStyle: TextStyle
        get() = MaterialTheme.typography.bodyMedium
    @get:Composable
    val inlineActionIconColor: Color
        get() = MaterialTheme.colorScheme.secondary
}
