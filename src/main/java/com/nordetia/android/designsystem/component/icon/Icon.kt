/*
 * Draws a SproutIcon through the Material3 Icon, turning the SproutIconSize into a size modifier
 * appended after the caller's modifier.
 */
package com.nordetia.android.designsystem.component.icon

import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.nordetia.android.designsystem.annotation.DesignSystem

/**
 * Draws a [SproutIcon] at one of the [SproutIconSize]s, tinted with [tint].
 */
@DesignSystem
@Composable
fun Icon(
    icon: SproutIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
    size: SproutIconSize = SproutIconSize.Medium,
) {
    // Fully qualified because this function is also named Icon and the Material3 one is not
    // imported; a size in the caller's modifier comes first in the chain and so bounds size.size.
    androidx.compose.material3.Icon(
        imageVector = icon.imageVector,
        contentDescription = contentDescription,
        modifier = modifier.size(size.size),
        tint = tint,
    )
}
