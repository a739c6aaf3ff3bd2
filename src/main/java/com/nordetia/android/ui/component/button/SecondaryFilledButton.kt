/*
 * Draws a rounded Material 3 filled button whose label is a string resource, with an optional
 * leading icon, followed by three previews: no icon, with icon, and disabled. Shape and colors are
 * read from the current theme, so callers must place it inside the app theme.
 */
package com.nordetia.android.ui.component.button

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.dimension
import com.nordetia.android.ui.component.DesignSystem

@DesignSystem
@Composable
fun SecondaryFilledButton(modifier: Modifier = Modifier, @StringRes text: Int, enabled: Boolean = true, icon: ImageVector? = null, @StringRes contentDescription: Int? = null, onClick: () -> Unit = {}) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(MaterialTheme.dimension.eight),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.inverseOnSurface,
            contentColor = MaterialTheme.colorScheme.onTertiary,
            disabledContainerColor = MaterialTheme.colorScheme.inverseSurface,
            disabledContentColor = MaterialTheme.colorScheme.outline
        )
    ) {
        // The icon and its spacer are added only when an icon is given, so a text-only button has
        // no leading gap.
        icon?.let {
            // If no description is passed, the icon falls back to the unknown string rather than
            // null.
            Icon(it, contentDescription = stringResource(contentDescription ?: R.string.unknown))
            Spacer(modifier = Modifier.width(ButtonDefaults.IconSpacing))
        }
        Text(stringResource(text))
    }
}

@Preview
@Composable
private fun SecondaryFilledButtonNoIconPreview() {
    // The previews are wrapped in SproutTheme so the dimension and color scheme lookups resolve.
    SproutTheme {
        SecondaryFilledButton(text = R.string.button_import)
    }
}

@Preview
@Composable
private fun SecondaryFilledButtonEnabledPreview() {
    SproutTheme {
        SecondaryFilledButton(text = R.string.button_save, icon = Icons.AutoMirrored.Rounded.ArrowForward)
    }
}

@Preview
@Composable
private fun SecondaryFilledButtonDisabledPreview() {
    SproutTheme {
        // This preview shows the disabled color pair.
        SecondaryFilledButton(text = R.string.button_rank_now, icon = Icons.AutoMirrored.Rounded.ArrowForward, enabled = false)
    }
}
