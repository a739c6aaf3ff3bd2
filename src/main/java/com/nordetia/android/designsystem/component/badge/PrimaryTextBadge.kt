/*
 * Draws a Material 3 badge filled with the theme's primary color, with the optional text shown
 * inside it.
 */
package com.nordetia.android.designsystem.component.badge

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.annotation.DesignSystem

@DesignSystem
@Composable
fun PrimaryTextBadge(
    modifier: Modifier = Modifier,
    text: String? = null,
) {
    // A null text leaves content null, so Badge draws its small empty dot; any other text is
    // wrapped in a lambda that draws it as the label.
    Badge(
        modifier = modifier,
        containerColor = SproutBadgeDefaults.primaryBadgeContainerColor,
        content = text?.let {
            {
                Text(it)
            }
        }
    )
}
