package com.nordetia.android.designsystem.component.button

import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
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
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.common.LoadingButtonContent
import com.nordetia.android.designsystem.component.button.common.SproutButtonDefaults

/**
 * A loading state button using the outlined button style.
 *
 * @param text The button label content.
 * @param loading When true, displays a progress drawable within the start icon.
 * @param onClick Called when the button is clicked.
 * @param modifier Applied to the underlying M3 Composable.
 * @param enabled Whether or not to enable the button.
 * @param icon Optional icon to display before the label, this icon will be replaced by a progress
 * drawable during loading state.
 */
@DesignSystem
@Composable
fun LoadingOutlinedButton(
    text: @Composable () -> Unit,
    loading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit = {}
) {
    val colors = SproutButtonDefaults.outlinedButtonColors
    val shape = SproutButtonDefaults.shape
    // The border stroke takes enabled so the outline can change with the disabled state; colors
    // and shape do not depend on it here.
    val stroke = SproutButtonDefaults.sproutOutlinedButtonBorderStroke(enabled)

    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = stroke
    ) {
        // Icon and label are passed together as one content slot so LoadingButtonContent can show
        // the progress indicator in place of the start icon while loading is true.
        LoadingButtonContent(
            content = {
                icon()
                text()
            },
            loading = loading,
            progressIndicatorColor =
            SproutButtonDefaults.outlinedButtonProgressIndicatorColor
        )
    }
}

@Composable
private fun IconInPreview() {
    // An empty content description is passed, so accessibility services get no label for this icon
    // in previews.
    Icon(painterResource(id = R.drawable.settings), "")
}

@Composable
private fun TextInPreview() {
    Text(stringResource(id = R.string.unknown))
}

@Composable
private fun PreviewLoadingOutlinedButtonWithoutIcon() {
    // Clicking toggles loading, so the preview switches between the label and the loading state on
    // each click.
    var loading by remember { mutableStateOf(false) }

    SproutTheme {
        LoadingOutlinedButton(
            text = { TextInPreview() },
            loading = loading,
            onClick = { loading = !loading }
        )
    }
}

@Composable
private fun PreviewDisabledLoadingOutlinedButtonWithoutIcon() {
    // Declared with val, so loading never changes here and this preview only shows the disabled,
    // not-loading state.
    val loading by remember { mutableStateOf(false) }

    SproutTheme {
        LoadingOutlinedButton(
            text = { TextInPreview() },
            loading = loading,
            onClick = { },
            enabled = false
        )
    }
}

@Composable
private fun PreviewLoadingOutlinedButtonWithIcon() {
    var loading by remember { mutableStateOf(false) }

    SproutTheme {
        LoadingOutlinedButton(
            text = { TextInPreview() },
            loading = loading,
            onClick = { loading = !loading },
            icon = { IconInPreview() }
        )
    }
}

@Composable
private fun PreviewDisabledLoadingOutlinedButtonWithIcon() {
    // The button is disabled, so onClick never runs and loading stays false in this preview.
    var loading by remember { mutableStateOf(false) }

    SproutTheme {
        LoadingOutlinedButton(
            text = { TextInPreview() },
            loading = loading,
            onClick = { loading = !loading },
            icon = { IconInPreview() },
            enabled = false
        )
    }
}
