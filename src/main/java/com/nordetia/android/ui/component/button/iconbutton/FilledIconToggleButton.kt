/*
 * Wraps the Material 3 filled icon toggle button so it uses the design system's shared shape and
 * toggle colors. One overload shows a single icon in both states. The other picks between an on
 * icon and an off icon from the current `checked` value. The button keeps no state of its own: the
 * caller owns `checked` and must write back the value passed to `onCheckedChange`. The previews do
 * this with remembered state inside `SproutTheme`.
 */
package com.nordetia.android.ui.component.button.iconbutton

import android.content.res.Configuration.UI_MODE_NIGHT_NO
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

@Composable
@DesignSystem
fun FilledIconToggleButton(
    icon: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // `checked` goes straight through, and a press only reports the requested value. A caller that
    // ignores `onCheckedChange` therefore leaves the button stuck in its current state.
    androidx.compose.material3.FilledIconToggleButton(
        checked = checked,
        enabled = enabled,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        shape = SproutButtonDefaults.shape,
        colors = SproutButtonDefaults.filledIconToggleButtonColors,
        content = { icon() },
    )
}

@Composable
@DesignSystem
fun FilledIconToggleButton(
    onIcon: @Composable () -> Unit,
    offIcon: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    androidx.compose.material3.FilledIconToggleButton(
        checked = checked,
        enabled = enabled,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        shape = SproutButtonDefaults.shape,
        colors = SproutButtonDefaults.filledIconToggleButtonColors,
        content = {
            when (checked) {
                true -> onIcon()
                false -> offIcon()
            }
        },
    )
}

@Preview
@Composable
private fun IconInPreview() {
    Icon(painter = painterResource(id = R.drawable.settings), contentDescription = "")
}

@Composable
@Preview(uiMode = UI_MODE_NIGHT_NO)
internal fun PreviewFilledIconToggleButton() {
    var checked by remember { mutableStateOf(false) }
    // Remembering the lambda keeps one instance across recompositions. Writing `it` back into
    // `checked` is what makes the preview toggle when pressed.
    val onCheckedChange: (Boolean) -> Unit = remember { { checked = it } }
    SproutTheme {
        FilledIconToggleButton(
            icon = { IconInPreview() },
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}

@Composable
@Preview(uiMode = UI_MODE_NIGHT_NO)
internal fun PreviewDisabledFilledIconToggleButton() {
    var checked by remember { mutableStateOf(false) }
    val onCheckedChange: (Boolean) -> Unit = remember { { checked = it } }
    SproutTheme {
        // With `enabled = false` the button does not call `onCheckedChange`, so `checked` stays
        // false and the preview shows the disabled unchecked look.
        FilledIconToggleButton(
            icon = { IconInPreview() },
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = false,
        )
    }
}
