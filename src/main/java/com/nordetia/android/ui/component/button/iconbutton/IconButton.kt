/*
 * Wraps the Material 3 icon button with the design system's icon button colors. Click handling,
 * modifier and enabled state pass through unchanged. The shape is not overridden, so Material's
 * default icon button shape applies. The two previews render the same settings icon enabled and
 * disabled inside `SproutTheme`.
 */
package com.nordetia.android.ui.component.button.iconbutton

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.button.common.SproutButtonDefaults

@Composable
@DesignSystem
fun IconButton(
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Only the colors come from `SproutButtonDefaults`, while the filled toggle button also takes
    // its shape from there.
    androidx.compose.material3.IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = SproutButtonDefaults.iconButtonColors,
        content = { icon() },
    )
}

@Preview
@Composable
private fun IconInPreview() {
    Icon(painter = painterResource(id = R.drawable.settings), contentDescription = "")
}

@Composable
@Preview(uiMode = UI_MODE_NIGHT_NO)
internal fun PreviewIconButton() {
    SproutTheme {
        IconButton(
            icon = { IconInPreview() },
            onClick = {},
            enabled = true,
        )
    }
}

@Composable
@Preview(uiMode = UI_MODE_NIGHT_NO)
internal fun PreviewDisabledIconButton() {
    SproutTheme {
        // `onClick` is a no-op here; with `enabled = false` it would not be called anyway, so this
        // preview only shows the disabled colors.
        IconButton(
            icon = { IconInPreview() },
            onClick = {},
            enabled = false,
        )
    }
}
