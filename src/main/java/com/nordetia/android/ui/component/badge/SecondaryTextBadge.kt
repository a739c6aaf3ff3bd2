/*
 * Draws a Material 3 badge filled with the theme's secondary color, optionally holding text.
 */
package com.nordetia.android.ui.component.badge

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.nordetia.android.ui.component.DesignSystem

@DesignSystem
@Composable
public fun SecondaryTextBadge(
    modifier: Modifier = Modifier,
    s: String? = null,
) {
    // Text appears only when s is not null; otherwise the content is null and Badge draws a small
    // dot.
    Badge(
        modifier = modifier,
        containerColor = SproutBadgeDefaults.secondaryBadgeContainerColor,
        content = s?.let {
            {
                Text(
                    text = s,
                )
            }
        },
    )
}
