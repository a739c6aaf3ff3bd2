/*
 * Wraps the Material 3 Button so that it uses the design system's shape and hands its label to
 * LoadingButtonContent, along with the loading flag and the filled-button progress indicator
 * color. The private composables below build sample buttons inside SproutTheme. Each keeps a
 * remembered isLoading flag that its onClick flips, and together they cover the four mixes of
 * enabled or disabled, with or without an icon.
 */
package com.nordetia.android.designsystem.component.button

import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.common.LoadingButtonContent
import com.nordetia.android.designsystem.component.button.common.SproutButtonDefaults
import com.nordetia.android.designsystem.foundation.SproutTheme

/**
 * Material Button whose content is laid out by [LoadingButtonContent], showing a progress indicator while
 * [loading] is true.
 *
 * @param loading true to display a progress indicator
 */
@DesignSystem
@Composable
public fun LoadingButton(
    text: @Composable () -> Unit,
    loading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: (@Composable () -> Unit)? = null,
) {
    // The shape comes from SproutButtonDefaults rather than the Button default, while onClick,
    // modifier and enabled pass through unchanged, so Button itself handles the disabled state.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = SproutButtonDefaults.shape,
        content = {
            LoadingButtonContent(
                {
                    // Icon and text share one content lambda, so a given icon is emitted before
                    // the text, and a null icon emits nothing, leaving only the text.
                    icon?.invoke()
                    text()
                },
                loading = loading,
                progressIndicatorColor = SproutButtonDefaults.filledButtonProgressIndicatorColor,
            )
        },
    )
}

@Composable
private fun IconInPreview() {
    Icon(painter = painterResource(R.drawable.settings), contentDescription = "")
}

@Composable
private fun TextInPreview() {
    Text(text = stringResource(R.string.unknown))
}

@Composable
private fun PreviewLoadingButtonWithoutIcon() {
    // remember keeps the flag across recompositions and each click toggles it, so tapping switches
    // the button between its idle and loading states.
    var isLoading by remember {
        mutableStateOf(false)
    }
    SproutTheme {
        LoadingButton(
            text = { TextInPreview() },
            loading = isLoading,
            onClick = {
                isLoading = !isLoading
            },
        )
    }
}

@Composable
private fun PreviewDisabledLoadingButtonWithoutIcon() {
    // With enabled set to false, Button does not deliver clicks, so this flag stays false and the
    // preview shows only the disabled idle look.
    var isLoading by remember {
        mutableStateOf(false)
    }
    SproutTheme {
        LoadingButton(
            text = { TextInPreview() },
            enabled = false,
            loading = isLoading,
            onClick = {
                isLoading = !isLoading
            },
        )
    }
}

@Composable
private fun PreviewLoadingButtonWithIcon() {
    var isLoading by remember {
        mutableStateOf(false)
    }
    SproutTheme {
        // The icon is passed explicitly here, since the default is no icon.
        LoadingButton(
            text = { TextInPreview() },
            loading = isLoading,
            icon = { IconInPreview() },
            onClick = {
                isLoading = !isLoading
            },
        )
    }
}

@Composable
private fun PreviewDisabledLoadingButtonWithIcon() {
    // As in the disabled preview without an icon, clicks are not delivered, so this flag never
    // changes.
    var isLoading by remember {
        mutableStateOf(false)
    }
    SproutTheme {
        LoadingButton(
            text = { TextInPreview() },
            enabled = false,
            loading = isLoading,
            icon = { IconInPreview() },
            onClick = {
                isLoading = !isLoading
            },
        )
    }
}
