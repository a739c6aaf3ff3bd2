/*
 * Builds a design-system button on top of the Material 3 button, taking its shape from
 * SproutButtonDefaults and placing an optional leading icon before padded text, both given as
 * composable slots. Private helpers supply a sample icon and a string-resource label, which three
 * preview functions use to render the button with no icon, with an icon, and disabled, each inside
 * SproutTheme.
 */
package com.nordetia.android.designsystem.component.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.common.SproutButtonDefaults
import com.nordetia.android.designsystem.foundation.SproutTheme

@DesignSystem
@Composable
fun Button(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit = {},
) {
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = SproutButtonDefaults.shape,
    ) {
        // The icon slot defaults to an empty lambda, so a button without an icon emits nothing
        // here and the text starts at the content's edge.
        icon()
        // Only the text slot gets SproutButtonDefaults.textPadding, and the icon sits outside this
        // Box, so the padding also spaces the text away from the icon.
        Box(modifier = Modifier.padding(SproutButtonDefaults.textPadding)) {
            text()
        }
    }
}

@Composable
private fun IconInPreview() {
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = "",
    )
}

@Composable
private fun TextInPreview() {
    Text(text = stringResource(id = R.string.unknown))
}

@Preview
@Composable
private fun PreviewButtonNoIcon() {
    SproutTheme {
        Button(
            text = {
                TextInPreview()
            },
            onClick = {},
        )
    }
}

@Composable
private fun PreviewButtonWithIcon() {
    SproutTheme {
        Button(
            icon = {
                IconInPreview()
            },
            text = {
                TextInPreview()
            },
            onClick = {},
        )
    }
}

@Composable
private fun PreviewDisabledButton() {
    SproutTheme {
        // With enabled set to false, Material 3 does not invoke onClick and draws the button in
        // its disabled colours.
        Button(
            enabled = false,
            icon = {
                IconInPreview()
            },
            text = {
                TextInPreview()
            },
            onClick = {},
        )
    }
}
