package com.nordetia.android.ui.component.button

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
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.button.common.SproutButtonDefaults

/**
 * Outlined button styled with the design system's shape, colors and border.
 *
 * @param modifier Modifier to be applied to the button surface
 * @param enabled Controls the enabled state of the button. When `false`, this button will not be clickable
 * @param icon Composable shown before the text content
 * @param onClick Will be called when the user clicks the button, should execute action from the calling component
 * @param text Composable of inputted text for the button
 */
@DesignSystem
@Composable
fun OutlinedButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit = {},
) {
    // The border is computed from enabled so the outline changes with the disabled state,
    // alongside the shared shape and colors.
    Material3OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = SproutButtonDefaults.shape,
        colors = SproutButtonDefaults.outlinedButtonColors,
        border = SproutButtonDefaults.sproutOutlinedButtonBorderStroke(enabled),
    ) {
        // The icon slot defaults to an empty lambda, so with no icon only the padded text box is
        // emitted and nothing sits before it.
        icon()
        // The text is wrapped in a padded Box so the design-system text padding applies whatever
        // composable the caller passes as text.
        Box(
            Modifier.padding(SproutButtonDefaults.textPadding),
            contentAlignment = Alignment.TopStart,
            content = { text() })
    }
}

/**
 * Shared preview content, reused by the previews with an icon.
 */
@Composable
fun IconInPreview() {
    // The empty content description leaves this preview icon without a spoken label.
    Icon(imageVector = Icons.Default.Add, contentDescription = "")
}

@Composable
fun TextInPreview() {
    Text(stringResource(R.string.unknown))
}

/**
 * Each preview is wrapped in SproutTheme so the design-system colors and typography resolve as
 * they do in the app.
 */
@MultiThemePreviews
@Composable
private fun PreviewOutlinedButtonNoIcon() {
    SproutTheme {
        OutlinedButton(
            text = { TextInPreview() },
            onClick = { },
        )
    }
}

@MultiThemePreviews
@Composable
private fun PreviewOutlinedButtonWithIcon() {
    SproutTheme {
        OutlinedButton(
            text = { TextInPreview() },
            icon = { IconInPreview() },
            onClick = { },
        )
    }
}

@MultiThemePreviews
@Composable
private fun PreviewDisabledOutlinedButtonNoIcon() {
    SproutTheme {
        OutlinedButton(
            enabled = false,
            text = { TextInPreview() },
            onClick = { },
        )
    }
}

@MultiThemePreviews
@Composable
private fun PreviewDisabledOutlinedButtonWithIcon() {
    SproutTheme {
        OutlinedButton(
            enabled = false,
            text = { TextInPreview() },
            icon = { IconInPreview() },
            onClick = { },
        )
    }
}
