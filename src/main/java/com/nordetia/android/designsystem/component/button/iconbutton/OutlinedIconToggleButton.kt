/*
 * Wraps the Material 3 outlined icon toggle button so every call draws the same colors, shape and
 * border from SproutButtonDefaults. The first overload shows one icon in both states. The second
 * picks between two icons using the checked flag. Neither overload keeps its own state: the caller
 * owns checked and must feed the value from onCheckedChange back in. The previews show that loop,
 * holding the state in remember.
 */
package com.nordetia.android.designsystem.component.button.iconbutton

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.material3.OutlinedIconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.common.SproutButtonDefaults
import com.nordetia.android.designsystem.foundation.SproutTheme

@DesignSystem
@Composable
fun OutlinedIconToggleButton(
    icon: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val outlinedIconToggleButtonColors: IconToggleButtonColors =
        SproutButtonDefaults.outlinedIconToggleButtonColors
    // The border is built from enabled, so it is fetched on each call, while the colors and shape
    // are read as fixed defaults.
    val border: BorderStroke = SproutButtonDefaults.sproutOutlinedButtonBorderStroke(enabled)
    val shape = SproutButtonDefaults.shape

    OutlinedIconToggleButton(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = outlinedIconToggleButtonColors,
        border = border,
        content = { icon() }
    )
}

@DesignSystem
@Composable
fun OutlinedIconToggleButton(
    onIcon: @Composable () -> Unit,
    offIcon: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val outlinedIconToggleButtonColors: IconToggleButtonColors =
        SproutButtonDefaults.outlinedIconToggleButtonColors
    val border: BorderStroke = SproutButtonDefaults.sproutOutlinedButtonBorderStroke(enabled)
    val shape = SproutButtonDefaults.shape

    OutlinedIconToggleButton(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        content = {
            if (checked) {
                onIcon()
            } else {
                offIcon()
            }
        },
        colors = outlinedIconToggleButtonColors,
        border = border,
    )
}

@Composable
private fun IconInPreview() {
    Icon(
        painter = painterResource(id = R.drawable.settings),
        contentDescription = ""
    )
}

@Preview
@Composable
fun PreviewOutlinedIconToggleButton() {
    // remember keeps the value across recompositions, so the preview toggles when onCheckedChange
    // writes it back.
    var checked by remember { mutableStateOf(false) }


    SproutTheme {
        OutlinedIconToggleButton(
            checked = checked,
            onCheckedChange = { checked = it },
            icon = { IconInPreview() }
        )
    }
}

@Preview
@Composable
fun PreviewDisabledOutlinedIconToggleButton() {
    // Starting at true with enabled = false shows the disabled, checked look.
    var checked by remember { mutableStateOf(true) }

    SproutTheme {
        OutlinedIconToggleButton(
            checked = checked,
            onCheckedChange = { checked = it },
            icon = { IconInPreview() },
            enabled = false
        )
    }
}
