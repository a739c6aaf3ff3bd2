package com.nordetia.android.designsystem.component.button.iconbutton

import androidx.compose.material3.ExperimentalMaterial3Api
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

/**
 * Our variant of the [IconToggleButton] built in Material Design Compose library
 *
 * Example usage:
 * ```
 *
 * // Setup state
 * var isChecked by remember { mutableStateOf(true) }
 *
 * // Add toggle button to screen
 * IconToggleButton(
 *     checked = isChecked,
 *     onCheckedChange = { isChecked = !isChecked },
 *     onIcon = { Icon(Icons.Filled.Favorite, contentDescription = "") },
 *     offIcon = { Icon(Icons.Filled.FavoriteBorder, contentDescription = "") }
 * )
 * ```
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    // Fully qualified so this resolves to the Material 3 button rather than recursing into this
    // same-named wrapper; both overloads share SproutButtonDefaults colors so checked and disabled
    // tints match.
    androidx.compose.material3.IconToggleButton(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SproutButtonDefaults.iconToggleButtonColors
    ) {
        // Swaps the icon on the checked parameter alone, so the caller must feed back the new
        // value from onCheckedChange or the icon will never change.
        if (checked) {
            onIcon()
        } else {
            offIcon()
        }
    }
}

/**
 * Our variant of the [IconToggleButton] built in Material Design Compose library
 *
 * Example usage:
 * ```
 *
 * // Setup state
 * var isChecked by remember { mutableStateOf(true) }
 *
 * // Add toggle button to screen
 * IconToggleButton(
 *     checked = isChecked,
 *     onCheckedChange = { isChecked = !isChecked },
 *     icon = { Icon(Icons.Filled.FavoriteBorder, contentDescription = "") },
 * )
 * ```
 */
@OptIn(ExperimentalMaterial3Api::class)
@DesignSystem
@Composable
fun IconToggleButton(
    icon: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    androidx.compose.material3.IconToggleButton(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SproutButtonDefaults.iconToggleButtonColors
    ) {
        // The same icon shows in both states; only the colors from SproutButtonDefaults tell
        // checked from unchecked.
        icon()
    }
}


@Composable
private fun IconInPreview() {
    // Empty contentDescription leaves this preview icon without a spoken label.
    Icon(
        painter = painterResource(R.drawable.settings),
        contentDescription = ""
    )
}

@Composable
fun PreviewIconToggleButton() {
    // The state is kept here and written from onCheckedChange, so tapping the preview flips it
    // between false and true.
    var checked by remember { mutableStateOf(false) }
    SproutTheme {
        IconToggleButton(
            icon = { IconInPreview() },
            checked = checked,
            onCheckedChange = {
                checked = it
            }
        )
    }
}

@Composable
fun PreviewDisabledIconToggleButton() {
    // With enabled false the button ignores taps, so checked stays false and this shows only the
    // disabled unchecked look.
    var checked by remember { mutableStateOf(false) }
    SproutTheme {
        IconToggleButton(
            icon = { IconInPreview() },
            checked = checked,
            onCheckedChange = {
                checked = it
            },
            enabled = false
        )
    }
}
