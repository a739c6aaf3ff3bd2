/*
 * Jetpack Compose outlined button for the design system, labelled from a string resource and with
 * an optional leading icon. The enabled flag picks the border and icon colours from the theme's
 * colour scheme, and the label colour comes from the button colours. The icon and its spacer
 * appear only when an icon is given, always before the text. Three previews show the plain, icon
 * and disabled icon variants.
 */
package com.nordetia.android.ui.component.button

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.dimension

@DesignSystem
@Composable
fun PrimaryOutlinedButton(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    @StringRes contentDescription: Int? = null,
    onClick: () -> Unit = {},
) {
    // The border stays visible when disabled: it changes from outline to the lighter
    // outlineVariant instead of disappearing.
    val borderColor = if (enabled) {
        MaterialTheme.colorScheme.outline
    } else {
        MaterialTheme.colorScheme.outlineVariant
    }
    // Used only to tint the icon. The label's colour comes from the buttonColors below, which use
    // the same two values, so the icon and text match in both states.
    val contentColor = if (enabled) {
        MaterialTheme.colorScheme.secondary
    } else {
        MaterialTheme.colorScheme.outline
    }
    // The container is surface whether enabled or not, so only the border and content colours show
    // the disabled state.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(MaterialTheme.dimension.eight),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.secondary,
            disabledContainerColor = MaterialTheme.colorScheme.surface,
            disabledContentColor = MaterialTheme.colorScheme.outline,
        ),
        border = BorderStroke(MaterialTheme.dimension.two, borderColor),
    ) {
        if (icon != null) {
            // A null contentDescription falls back to R.string.unknown, so the icon always gets a
            // spoken label.
            Icon(
                imageVector = icon,
                contentDescription = stringResource(
                    contentDescription ?: R.string.unknown,
                ),
                tint = contentColor,
            )
            // Added only with an icon, so an icon-less button has no leading gap before its text.
            Spacer(Modifier.width(ButtonDefaults.IconSpacing))
        }
        Text(text = stringResource(text))
    }
}

@Preview
@Composable
private fun PrimaryOutlinedButtonPreview() {
    SproutTheme {
        PrimaryOutlinedButton(text = R.string.button_text)
    }
}

@Preview
@Composable
private fun PrimaryOutlinedIconButtonPreview() {
    SproutTheme {
        PrimaryOutlinedButton(
            text = R.string.button_text,
            icon = Icons.Filled.Add,
            contentDescription = R.string.icon_content_description,
        )
    }
}

/**
 * Shows the disabled colours: an outlineVariant border, and an outline-coloured icon and label.
 */
@Preview
@Composable
private fun PrimaryOutlinedIconButtonDisabledPreview() {
    SproutTheme {
        PrimaryOutlinedButton(
            enabled = false,
            text = R.string.button_text,
            icon = Icons.Filled.Add,
            contentDescription = R.string.icon_content_description,
        )
    }
}
