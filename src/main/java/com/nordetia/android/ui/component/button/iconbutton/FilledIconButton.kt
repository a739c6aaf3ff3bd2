/*
 * Wraps the Material 3 FilledIconButton with the Sprout button shape and previews its enabled and
 * disabled states. The wrapper passes onClick, modifier and enabled through unchanged and draws
 * the caller's icon slot as the button content. Both previews run inside SproutTheme so the
 * theme's colors apply.
 */
package com.nordetia.android.ui.component.button.iconbutton

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.button.common.SproutButtonDefaults

@DesignSystem
@Composable
public fun FilledIconButton(
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The shape always comes from SproutButtonDefaults, so callers cannot change the corners.
    androidx.compose.material3.FilledIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = SproutButtonDefaults.shape,
        content = { icon() }
    )
}

@Composable
private fun IconInPreview() {
    Icon(
        painter = painterResource(R.drawable.settings),
        contentDescription = ""
    )
}

@Preview
@Composable
fun PreviewFilledIconButton() {
    SproutTheme {
        FilledIconButton(
            icon = { IconInPreview() },
            onClick = {}
        )
    }
}

@Preview
@Composable
fun PreviewDisabledFilledIconButton() {
    // With enabled set to false, Material draws disabled colors and ignores clicks.
    SproutTheme {
        FilledIconButton(
            icon = { IconInPreview() },
            onClick = {},
            enabled = false
        )
    }
}
