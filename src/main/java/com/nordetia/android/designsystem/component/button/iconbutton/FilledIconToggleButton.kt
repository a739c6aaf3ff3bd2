/*
 * Wraps Material 3's FilledIconToggleButton with the design system's shape and toggle colors,
 * either with one fixed icon or with an icon chosen by checked state. Both forms are stateless:
 * the caller owns checked and must update it from onCheckedChange, or the button will not visibly
 * toggle. The preview composables hold checked in remembered state inside SproutTheme, one enabled
 * and one disabled.
 */
package com.nordetia.android.designsystem.component.button.iconbutton

import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.common.SproutButtonDefaults
import com.nordetia.android.designsystem.foundation.SproutTheme

@DesignSystem
@Composable
fun FilledIconToggleButton(
    icon: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // This call resolves to the imported Material function, since neither local overload takes
    // shape or colors.
    FilledIconToggleButton(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        shape = SproutButtonDefaults.shape,
        colors = SproutButtonDefaults.filledIconToggleButtonColors
    ) {
        icon()
    }
}

@DesignSystem
@Composable
fun FilledIconToggleButton(
    onIcon: @Composable () -> Unit,
    offIcon: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    FilledIconToggleButton(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        shape = SproutButtonDefaults.shape,
        colors = SproutButtonDefaults.filledIconToggleButtonColors
    ) {
        // The same checked value sets the toggle state and picks the icon, so the two stay in
        // step; for example, checked = true draws onIcon.
        if (checked) onIcon() else offIcon()
    }
}

// Composables used in previews
@Composable
private fun IconInPreview() {
    Icon(painterResource(id = R.drawable.settings), contentDescription = "")
}

@Composable
fun PreviewFilledIconToggleButton() {
    // Remember keeps checked across recompositions, so each tap flips it; without it, every
    // recomposition would reset it to false.
    var checked by remember { mutableStateOf(false) }

    SproutTheme {
        FilledIconToggleButton(
            icon = { IconInPreview() },
            checked = checked,
            onCheckedChange = { checked = it }
        )
    }
}

@Composable
fun PreviewDisabledFilledIconToggleButton() {
    var checked by remember { mutableStateOf(false) }

    // With enabled = false, Material ignores taps, so checked stays false and only the disabled
    // colors show.
    SproutTheme {
        FilledIconToggleButton(
            icon = { IconInPreview() },
            checked = checked,
            onCheckedChange = { checked = it },
            enabled = false
        )
    }
}
