/*
 * Supplies a lazy-list item that passes the label "Body Medium" and the bodyMedium text style of
 * the current MaterialTheme to TypographyItem.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal val ComposableSingletonsFoundationTypographyScreenKtClosure6: @Composable LazyItemScope.() -> Unit = {
    TypographyItem(
        "Body Medium",
        MaterialTheme.typography.bodyMedium,
    )
}
