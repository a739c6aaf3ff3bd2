/*
 * Wraps the Material 3 icon toggle button with this design system's toggle colors from
 * SproutButtonDefaults, in two overloads: one shows the same icon in both states, the other picks
 * between two icons by checked. Neither overload keeps state of its own; the caller owns checked
 * and gets each new value through onCheckedChange. The previews hold that state with remember
 * inside SproutTheme.
 */
package com.nordetia.android.ui.component.button.iconbutton

import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.button.common.SproutButtonDefaults

@DesignSystem
@Composable
fun IconToggleButton(
    icon: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Passing colors selects the Material 3 overload here, since neither local overload takes that
    // parameter, so this is not a recursive call.
    IconToggleButton(
        checked = checked, onCheckedChange = onCheckedChange,
        modifier = modifier, enabled = enabled,
        colors = SproutButtonDefaults.iconToggleButtonColors,
        content = icon
    )
}

@DesignSystem
@Composable
fun IconToggleButton(
    onIcon: @Composable () -> Unit,
    offIcon: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The icon is chosen from checked at each composition, so it only flips once the caller
    // updates checked.
    IconToggleButton(
        checked = checked, onCheckedChange = onCheckedChange,
        modifier = modifier, enabled = enabled,
        colors = SproutButtonDefaults.iconToggleButtonColors,
        content = {
            if (checked) onIcon() else offIcon()
        }
    )
}


@Composable
private fun IconInPreview() {
    Icon(painterResource(id = R.drawable.settings), contentDescription = "")
}

@Composable
fun PreviewIconToggleButton() {
    // Remembered so the toggled value survives recomposition; without it each tap would fall back
    // to false.
    var checked by remember { mutableStateOf(false) }
    SproutTheme {
        IconToggleButton({ IconInPreview() }, checked, { checked = it })
    }
}

@Composable
fun PreviewDisabledIconToggleButton() {
    var checked by remember { mutableStateOf(false) }
    SproutTheme {
        // With enabled false, the button ignores taps, so checked stays false.
        IconToggleButton({ IconInPreview() }, checked, { checked = it }, enabled = false)
    }
}
