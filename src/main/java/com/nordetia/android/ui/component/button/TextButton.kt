/*
 * Wraps the Material3 text button for the design system, placing an optional icon before a padded
 * text slot. Callers pass both the icon and the text as composable lambdas. The previews below
 * draw each mix of enabled state and icon inside SproutTheme.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.button.common.SproutButtonDefaults

/**
 * Specific button with icon and text. If no icon is given only text will be displayed.
 *
 * @param text composable displayed within button. Recommended Material3.Text component.
 * @param onClick called when the button is clicked.
 * @param icon composable representing icon next to text. Recommended Material3.Icon component.
 */
@DesignSystem
@Composable
fun TextButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit = {}
) {
    // This call resolves to the Material3 TextButton, not to this function: here the trailing
    // lambda would fill icon and text would get no value, so this overload does not apply.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    ) {
        // Content runs in the Material3 button's row scope, so the icon sits left of the text; the
        // default empty lambda emits nothing.
        icon()
        // Padding from SproutButtonDefaults sets the space around the text, between it and the
        // icon and the button's edges.
        Box(
            modifier = Modifier.padding(SproutButtonDefaults.textPadding),
            contentAlignment = Alignment.TopStart
        ) {
            text()
        }
    }
}

@Composable
private fun IconInPreview() {
    // An empty content description gives the preview icon no spoken label.
    Icon(Icons.Default.Add, contentDescription = "")
}

@Composable
private fun TextInPreview() {
    Text(stringResource(R.string.unknown))
}

/**
 * Four previews cover enabled and disabled buttons, each with and without an icon.
 */
@Preview
@Composable
private fun PreviewTextButtonNoIcon() {
    SproutTheme {
        TextButton({ TextInPreview() }, {})
    }
}

@Preview
@Composable
private fun PreviewTextButtonWithIcon() {
    SproutTheme {
        TextButton({ TextInPreview() }, {}, icon = { IconInPreview() })
    }
}

@Preview
@Composable
private fun PreviewDisabledTextButtonNoIcon() {
    SproutTheme {
        TextButton({ TextInPreview() }, {}, enabled = false)
    }
}

@Preview
@Composable
private fun PreviewDisabledTextButtonWithIcon() {
    SproutTheme {
        TextButton({ TextInPreview() }, {}, enabled = false, icon = { IconInPreview() })
    }
}
