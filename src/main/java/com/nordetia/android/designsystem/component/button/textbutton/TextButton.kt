package com.nordetia.android.designsystem.component.button.textbutton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.common.SproutButtonDefaults
import com.nordetia.android.designsystem.foundation.SproutTheme

/**
 * Text buttons are buttons with text-only labels. Text buttons are flat, meaning they have no shadow.
 *
 * Common text-button labels include: “Cancel” and “OK”. Text buttons can also be used like links in
 * body text or a dialog.
 *
 * [TextButton] can be modified based off the icon and text.
 *
 * @param text text content (shown at the center of the button if an icon is supplied)
 * @param onClick function for custom click listener
 * @param modifier modifier applied to the text button
 * @param enabled specifies whether to enable or disable text button
 * @param icon used to specify an icon to the leading edge of text
 * */
@DesignSystem
@Composable fun TextButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit = {},
) {
    // Delegates to the Material3 TextButton, whose content slot is a RowScope, so icon and text
    // are laid out side by side with the icon on the leading edge.
    androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        icon() // no need to pass in color, it's taken heed in Material3
        // Only the text is padded by SproutButtonDefaults.textPadding; the icon sits directly
        // against the button's own content padding. When no icon is given, the empty default
        // lambda emits nothing and the text stands alone.
        Box(modifier = Modifier.padding(SproutButtonDefaults.textPadding)) {
            text()
        }
    }
}

@Composable private fun IconInPreview() {
    // The empty contentDescription is only for previews; a real icon should describe itself or
    // pass null if decorative.
    Icon(imageVector = Icons.Default.Add, contentDescription = "")
}

@Composable private fun TextInPreview() {
    // The string resource is used purely as placeholder label content for the preview renders.
    androidx.compose.material3.Text(text = stringResource(id = R.string.unknown))
}

@PreviewLightDark
@Composable private fun PreviewTextButtonNoIcon() {
    SproutTheme {
        TextButton(
            text = { TextInPreview() },
            onClick = {}
        )
    }
}

@PreviewLightDark
@Composable private fun PreviewTextButtonWithIcon() {
    SproutTheme {
        TextButton(
            icon = { IconInPreview() },
            text = { TextInPreview() },
            onClick = {}
        )
    }
}

/**
 * The disabled previews check that Material3 dims both the icon and the text through the enabled
 * flag alone.
 */
@PreviewLightDark
@Composable private fun PreviewDisabledTextButtonNoIcon() {
    SproutTheme {
        TextButton(
            text = { TextInPreview() },
            onClick = {},
            enabled = false,
        )
    }
}

@PreviewLightDark
@Composable private fun PreviewDisabledTextButtonWithIcon() {
    SproutTheme {
        TextButton(
            icon = { IconInPreview() },
            text = { TextInPreview() },
            onClick = {},
            enabled = false,
        )
    }
}
