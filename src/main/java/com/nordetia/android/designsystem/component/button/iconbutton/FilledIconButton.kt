/*
 * Wraps Material 3's FilledIconButton so each filled icon button uses the design system's shared
 * shape, exposing only icon content, a click handler, a modifier and an enabled flag. Two preview
 * functions show it enabled and disabled inside SproutTheme, with a settings drawable as the icon.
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

@DesignSystem
@Composable
fun FilledIconButton(
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The call is fully qualified to reach the Material 3 composable; an unqualified call would
    // resolve to this same-named function and call itself.
    androidx.compose.material3.FilledIconButton(
        onClick,
        modifier = modifier,
        enabled = enabled,
        shape = SproutButtonDefaults.shape,
        content = {
            icon()
        },
    )
}

@Composable
private fun IconInPreview() {
    Icon(
        painter = painterResource(R.drawable.settings),
        contentDescription = "",
    )
}

@Composable
fun PreviewFilledIconButton() {
    SproutTheme {
        FilledIconButton(icon = { IconInPreview() }, onClick = {})
    }
}

@Composable
fun PreviewDisabledFilledIconButton() {
    SproutTheme {
        // Same button with enabled set to false, showing the disabled state.
        FilledIconButton(icon = { IconInPreview() }, onClick = {}, enabled = false)
    }
}
