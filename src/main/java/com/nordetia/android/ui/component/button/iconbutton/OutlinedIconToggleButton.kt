/*
 * Wraps the Material 3 outlined icon toggle button in two overloads that apply the shared Sprout
 * colors and shape plus an outline built from the enabled flag. The checked flag and change
 * callback pass straight through, so the caller owns the state and must write the new value back
 * for the button to toggle. One overload draws a single icon; the other picks between two icons by
 * the checked flag.
 */
package com.nordetia.android.ui.component.button.iconbutton

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.button.common.SproutButtonDefaults

/**
 * An outlined m3 OutlinedIconToggleButton with Sprout styling.
 */
@DesignSystem
@Composable
fun OutlinedIconToggleButton(
    icon: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The qualified name reaches the Material 3 function; unqualified, the name would resolve to
    // the overloads in this package instead.
    androidx.compose.material3.OutlinedIconToggleButton(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = SproutButtonDefaults.outlinedIconToggleButtonColors,
        border = SproutButtonDefaults.sproutOutlinedButtonBorderStroke(enabled),
        shape = SproutButtonDefaults.shape,
        content = icon
    )
}

/**
 * An outlined m3 OutlinedIconToggleButton with Sprout styling.
 * Shows [onIcon] while checked and [offIcon] otherwise.
 */
@DesignSystem
@Composable
fun OutlinedIconToggleButton(
    onIcon: @Composable () -> Unit,
    offIcon: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The lambda reads checked on each composition, so once the caller feeds back the new value
    // the icon swaps; checked = true draws onIcon, false draws offIcon.
    androidx.compose.material3.OutlinedIconToggleButton(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = SproutButtonDefaults.outlinedIconToggleButtonColors,
        border = SproutButtonDefaults.sproutOutlinedButtonBorderStroke(enabled),
        shape = SproutButtonDefaults.shape,
        content = { if (checked) onIcon() else offIcon() }
    )
}

// region Previews
@Composable
private fun IconInPreview() {
    // Shared icon for both previews, drawn from the settings drawable.
    Icon(painter = painterResource(id = R.drawable.settings), contentDescription = "")
}

@Preview(name = "Light Mode")
@Preview(name = "Dark Mode", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PreviewOutlinedIconToggleButton() {
    // Starts unchecked; the callback stores the new value, so the preview toggles when tapped in
    // interactive mode.
    var checked by remember { mutableStateOf(false) }
    SproutTheme {
        OutlinedIconToggleButton(
            icon = { IconInPreview() },
            checked = checked,
            onCheckedChange = { checked = it }
        )
    }
}

@Preview(name = "Light Mode - Disabled")
@Preview(name = "Dark Mode - Disabled", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PreviewDisabledOutlinedIconToggleButton() {
    // Starts checked so the disabled look is shown in its checked state; with enabled = false,
    // taps do not change it.
    var checked by remember { mutableStateOf(true) }
    SproutTheme {
        OutlinedIconToggleButton(
            icon = { IconInPreview() },
            enabled = false,
            checked = checked,
            onCheckedChange = { checked = it }
        )
    }
}
// endregion
