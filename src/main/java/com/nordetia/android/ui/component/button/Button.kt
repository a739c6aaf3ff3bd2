/*
 * Wraps the Material 3 button with the design system's shape and text padding, taking the text and
 * icon as composable slots. In the button's content row the icon comes first and the text follows
 * in a padded box. Private previews show it inside SproutTheme with no content, with an icon, and
 * disabled.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.button.common.SproutButtonDefaults

/**
 * User-facing [Button] composable
 *
 * @param enabled Controls the enabled state of the button. When false, this button will not be
 * clickable and will appear disabled to the user.
 * @param icon The Icon for the button as a composable. By default, there is no icon.
 */
@DesignSystem
@Composable
public fun Button(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit = {}
) {
    val buttonShape = SproutButtonDefaults.shape
    // This is fully qualified because this function is itself named Button. An unqualified call
    // would resolve to this function and recurse.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = buttonShape,
    ) {
        // With the default empty lambda nothing is drawn here, so the row holds only the text box.
        icon()

        // The padding sits on this wrapper, so every text slot gets the same spacing.
        Box(
            modifier = Modifier
                .padding(SproutButtonDefaults.textPadding),
            contentAlignment = Alignment.TopStart
        ) {
            text()
        }
    }
}

/**
 * Both slots are empty here, so only the shaped button surface shows.
 */
@Preview
@PreviewLightDark
@Composable
private fun PreviewButtonNoIcon() {
    SproutTheme {
        Button(
            text = {
            },
            onClick = {

            }
        )
    }
}

@Composable
private fun IconInPreview() {
    Icon(imageVector = Icons.Filled.Add, contentDescription = "")
}

@Composable
private fun TextInPreview() {
    Text(stringResource(R.string.unknown))
}

/**
 * The font-scale preview shows how the padded text and icon hold up at larger text sizes.
 */
@Preview
@PreviewLightDark
@PreviewFontScale
@Composable
private fun PreviewButtonWithIcon() {
    SproutTheme {
        Button(
            text = { TextInPreview() },
            icon = { IconInPreview() },
            onClick = {}
        )
    }
}

@Preview
@PreviewLightDark
@Composable
private fun PreviewDisabledButton() {
    // Because enabled is false, the Material button ignores clicks and uses its disabled look.
    SproutTheme {
        Button(
            text = { TextInPreview() },
            onClick = {},
            enabled = false
        )
    }
}
