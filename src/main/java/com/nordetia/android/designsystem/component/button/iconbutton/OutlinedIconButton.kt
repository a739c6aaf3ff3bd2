/*
 * Wraps the Material 3 outlined icon button so callers get the design system's shape, colors and
 * an enabled-dependent border. It also supplies two themed sample renderings, one enabled and one
 * disabled, that share a settings icon.
 */
package com.nordetia.android.designsystem.component.button.iconbutton

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.common.SproutButtonDefaults
import com.nordetia.android.designsystem.foundation.SproutTheme

@Composable
@DesignSystem
fun OutlinedIconButton(
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The same enabled flag drives both the button's interaction and its border stroke, so the
    // outline is chosen per state rather than fixed; the caller's icon lambda is invoked as the
    // sole content.
    androidx.compose.material3.OutlinedIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = SproutButtonDefaults.shape,
        colors = SproutButtonDefaults.outlinedIconButtonColors,
        border = SproutButtonDefaults.sproutOutlinedButtonBorderStroke(enabled = enabled),
        content = {
            icon()
        },
    )
}

@Composable
private fun IconInPreview() {
    Icon(
        painter = painterResource(id = R.drawable.settings),
        contentDescription = "",
    )
}

@Composable
fun PreviewOutlinedIconButton() {
    // Each sample is wrapped in SproutTheme so it renders within the design system's theme.
    SproutTheme {
        OutlinedIconButton(
            icon = { IconInPreview() },
            onClick = { },
            modifier = Modifier,
            enabled = true,
        )
    }
}

@Composable
fun PreviewDisabledOutlinedIconButton() {
    SproutTheme {
        OutlinedIconButton(
            icon = { IconInPreview() },
            onClick = { },
            modifier = Modifier,
            enabled = false,
        )
    }
}
