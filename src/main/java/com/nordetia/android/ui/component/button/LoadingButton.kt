/*
 * Renders a filled Material 3 button whose content can switch to a loading presentation, plus
 * previews that exercise it with and without an icon and when disabled. LoadingButton passes click
 * handling and the enabled flag straight to Button, takes the shape from SproutButtonDefaults, and
 * hands the loading flag and a progress indicator colour to LoadingButtonContent. It places the
 * icon and text slots inside that content. Each preview keeps its own remembered loading flag and
 * toggles it on click.
 */
package com.nordetia.android.ui.component.button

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale

import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.button.common.LoadingButtonContent
import com.nordetia.android.ui.component.button.common.SproutButtonDefaults

/**
 * The icon defaults to an empty lambda rather than null, so the default still invokes a slot that
 * draws nothing; passing null skips the call.
 */
@DesignSystem
@Composable
fun LoadingButton(
    text: @Composable () -> Unit,
    loading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable (() -> Unit)? = {}
) {
    // Loading does not feed into enabled, so onClick still fires while loading unless the caller
    // also passes enabled = false.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = SproutButtonDefaults.shape,
        content = {
            LoadingButtonContent(
                isLoading = loading,
                progressIndicatorColor = SproutButtonDefaults.filledButtonProgressIndicatorColor
            ) {
                // The icon is invoked before the text, so it sits ahead of the label in the
                // content.
                icon?.invoke()
                text.invoke()
            }
        }
    )
}

@Preview
@Composable
private fun IconInPreview() {
    // The empty contentDescription gives this preview icon no spoken label.
    Icon(
        painter = painterResource(id = R.drawable.settings),
        contentDescription = "",
    )
}

@Preview
@Composable
private fun TextInPreview() {
    Text(text = stringResource(id = R.string.unknown))
}


@Preview
@PreviewFontScale
@Composable
private fun PreviewLoadingButtonWithoutIcon() {
    // Each click flips this remembered flag, so an interactive preview switches between the
    // loading and normal content.
    var isLoading by remember { mutableStateOf(false) }
    SproutTheme {
        LoadingButton(
            text = { TextInPreview() },
            loading = isLoading,
            onClick = { isLoading = !isLoading },
        )
    }
}

@Preview
@PreviewFontScale
@Composable
private fun PreviewDisabledLoadingButtonWithoutIcon() {
    var isLoading by remember { mutableStateOf(false) }
    SproutTheme {
        // With enabled = false, Button does not invoke onClick, so isLoading stays false and only
        // the disabled, non-loading look is shown.
        LoadingButton(
            text = { TextInPreview() },
            loading = isLoading,
            onClick = { isLoading = !isLoading },
            enabled = false,
        )
    }
}

@Preview
@PreviewFontScale
@Composable
private fun PreviewLoadingButtonWithIcon() {
    var isLoading by remember { mutableStateOf(false) }
    SproutTheme {
        LoadingButton(
            icon = { IconInPreview() },
            text = { TextInPreview() },
            loading = isLoading,
            onClick = { isLoading = !isLoading },
        )
    }
}

@Preview
@PreviewFontScale
@Composable
private fun PreviewDisabledLoadingButtonWithIcon() {
    var isLoading by remember { mutableStateOf(false) }
    SproutTheme {
        LoadingButton(
            icon = { IconInPreview() },
            text = { TextInPreview() },
            loading = isLoading,
            onClick = { isLoading = !isLoading },
            enabled = false,
        )
    }
}
