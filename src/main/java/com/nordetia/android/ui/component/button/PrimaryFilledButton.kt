/*
 * Renders a themed, rounded Material 3 button whose label and optional icon description come from
 * string resources, plus three previews. The caller passes resource ids rather than text, and the
 * button resolves them at composition. The icon and its spacing appear only when an icon is given.
 */
package com.nordetia.android.ui.component.button

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.dimension

/**
 * A click does nothing unless onClick is supplied, and the icon gets no colour filter unless tint
 * is set, since Material 3 treats Color.Unspecified that way.
 */
@DesignSystem
@Composable
fun PrimaryFilledButton(modifier: Modifier = Modifier, @StringRes text: Int, enabled: Boolean = true, icon: ImageVector? = null, @StringRes contentDescription: Int? = null, tint: Color = Color.Unspecified, onClick: () -> Unit = {}) {
    // Button itself greys out and ignores clicks when enabled is false. The corner radius comes
    // from the theme's dimension scale, not a fixed value.
    Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = RoundedCornerShape(MaterialTheme.dimension.eight)) {
        if (icon != null) {
            Icon(
                imageVector = icon,
                // Falls back to a generic label when no description is given
                contentDescription = stringResource(id = contentDescription ?: R.string.unknown),
                tint = tint
            )
            // The gap sits inside the icon branch, so a text-only button has no leading space
            // before its label.
            Spacer(Modifier.width(ButtonDefaults.IconSpacing))
        }
        Text(stringResource(id = text))
    }
}

/**
 * Each preview wraps the button in SproutTheme, so it draws with the app's theme values.
 */
@Preview(showBackground = true, group = "no icon")
@Composable
private fun PrimaryFilledButtonNoIconPreview() {
    SproutTheme {
        PrimaryFilledButton(text = R.string.settings_title)
    }
}

@Preview(showBackground = true, group = "enabled")
@Composable
private fun PrimaryFilledButtonEnabledPreview() {
    SproutTheme {
        PrimaryFilledButton(
            enabled = true,
            icon = Icons.Default.AccountCircle,
            text = R.string.settings_title
        )
    }
}

/**
 * With enabled false, this preview shows the icon and label in the disabled colours.
 */
@Preview(showBackground = true, group = "disabled")
@Composable
private fun PrimaryFilledButtonDisabledPreview() {
    SproutTheme {
        PrimaryFilledButton(
            enabled = false,
            icon = Icons.Default.AccountCircle,
            text = R.string.settings_title
        )
    }
}
