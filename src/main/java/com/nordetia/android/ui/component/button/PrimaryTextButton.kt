/*
 * Renders a Material 3 text button whose label comes from a string resource, optionally preceded
 * by an icon and a standard gap. Three previews show the plain, icon and disabled states inside
 * SproutTheme.
 */
package com.nordetia.android.ui.component.button

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.DesignSystem

/**
 * Both string ids are resolved at composition time. contentDescription falls back to
 * R.string.unknown by default and also when null is passed, so the icon always gets a description.
 */
@DesignSystem
@Composable
fun PrimaryTextButton(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    @StringRes contentDescription: Int? = R.string.unknown,
    onClick: () -> Unit = {},
) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        // The icon and spacer appear only when icon is non-null, so contentDescription is unused
        // for text-only buttons.
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = stringResource(contentDescription ?: R.string.unknown),
            )
            // The Material icon-to-label gap keeps the icon from touching the text.
            Spacer(Modifier.width(ButtonDefaults.IconSpacing))
        }
        Text(text = stringResource(text))
    }
}

@Preview
@Composable
private fun PrimaryTextButtonPreview() {
    SproutTheme {
        PrimaryTextButton(text = R.string.save, onClick = {})
    }
}

@Preview
@Composable
private fun PrimaryTextButtonIconPreview() {
    SproutTheme {
        PrimaryTextButton(
            text = R.string.save,
            icon = Icons.Default.Add,
            contentDescription = R.string.app_name,
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun PrimaryTextButtonDisabledPreview() {
    // With enabled false, TextButton uses its disabled colors and does not fire onClick.
    SproutTheme {
        PrimaryTextButton(text = R.string.save, enabled = false, onClick = {})
    }
}
