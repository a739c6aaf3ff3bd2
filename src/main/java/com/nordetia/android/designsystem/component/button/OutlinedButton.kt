/*
 * Provides an outlined design-system button built on the Material 3 outlined button, plus private
 * preview composables. The public composable passes click handling and enabled state straight
 * through. It takes colors, shape, text padding and the border from SproutButtonDefaults, and the
 * border depends on the enabled state. Callers supply the label and an optional leading icon as
 * composable slots. The previews cover every mix of enabled or disabled with or without an icon,
 * each wrapped in SproutTheme, and share helpers for sample text and icon.
 */
package com.nordetia.android.designsystem.component.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton as Material3OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.common.SproutButtonDefaults
import com.nordetia.android.designsystem.foundation.SproutTheme

/**
 * Outlined Sprout button.
 *
 * @param text Text composable the button should display.
 * @param onClick Click listener for button presses.
 * @param modifier Modifier to be applied to the button.
 * @param enabled Controls the enabled state of the button. When false, this button will not be clickable.
 * @param icon An optional start icon before the text.
 */
@DesignSystem
@Composable
public fun OutlinedButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit = {},
) {
    // The border is rebuilt from enabled on each call, so the outline follows the same flag that
    // turns off clicks.
    Material3OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = SproutButtonDefaults.outlinedButtonColors,
        shape = SproutButtonDefaults.shape,
        border = SproutButtonDefaults.sproutOutlinedButtonBorderStroke(enabled),
    ) {
        // This content lambda runs in the Material 3 button's row, so the icon comes before the
        // text; the default empty icon emits nothing, leaving the text alone.
        icon()
        // Only the text gets SproutButtonDefaults.textPadding; the icon is not padded.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(SproutButtonDefaults.textPadding),
        ) {
            text()
        }
    }
}

/**
 * The preview variants differ only in their enabled and icon arguments, and their onClick does
 * nothing.
 */
@Composable
private fun PreviewOutlinedButtonNoIcon() {
    SproutTheme {
        OutlinedButton(
            text = { TextInPreview() },
            onClick = { },
        )
    }
}

@Composable
private fun PreviewOutlinedButtonWithIcon() {
    SproutTheme {
        OutlinedButton(
            text = { TextInPreview() },
            onClick = { },
            icon = { IconInPreview() },
        )
    }
}

@Composable
private fun PreviewDisabledOutlinedButtonNoIcon() {
    SproutTheme {
        OutlinedButton(
            text = { TextInPreview() },
            onClick = { },
            enabled = false,
        )
    }
}

@Composable
private fun PreviewDisabledOutlinedButtonWithIcon() {
    SproutTheme {
        OutlinedButton(
            text = { TextInPreview() },
            onClick = { },
            enabled = false,
            icon = { IconInPreview() },
        )
    }
}

@Composable
private fun IconInPreview(){
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = "",
    )
}

@Composable
private fun TextInPreview(){
    Text(
        text = stringResource(id = R.string.unknown),
    )
}
