package com.nordetia.android.designsystem.component.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.foundation.dimension

/**
 * Snackbars provide brief messages about app processes at the bottom of the screen.
 *
 * @param snackbarType The type of snackbar to display.
 * @param snackbarData The [SnackbarData] to display.
 * @param modifier The [Modifier] to be applied to the Snackbar.
 * @param title Optional title for the snackbar.
 * @param actionOnNewLine Whether to put the action on a new line.
 */
@DesignSystem
@Composable
fun Snackbar(
    snackbarType: SnackbarType,
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    title: @Composable (() -> Unit)? = null,
    actionOnNewLine: Boolean = false,
) {
    // Read here, outside the lambda, so the colour comes from the scope that built the snackbar.
    val actionColor = SnackbarDefaults.snackbarActionLabelColor
    // Without an action label there is no action slot, so no button is composed at all.
    val action: (@Composable () -> Unit)? = snackbarData.visuals.actionLabel?.let { actionLabel ->
        @Composable {
            TextButton(
                onClick = { snackbarData.performAction() },
                colors = ButtonDefaults.textButtonColors(
                    contentColor = actionColor
                )
            ) {
                Text(actionLabel)
            }
        }
    }

    // The close button appears only when the visuals ask for it. Otherwise dismissal is left to
    // the host's timeout or to the action.
    val dismissAction: (@Composable () -> Unit)? = if (snackbarData.visuals.withDismissAction) {
        @Composable {
            IconButton(
                onClick = { snackbarData.dismiss() }
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "dismiss"
                )
            }
        }
    } else {
        null
    }
    Snackbar(
        snackbarType = snackbarType,
        modifier = modifier,
        action = action,
        dismissAction = dismissAction,
        actionOnNewLine = actionOnNewLine,
        title = title
    ) {
        Text(text = snackbarData.visuals.message)
    }
}

/**
 * Snackbars provide brief messages about app processes at the bottom of the screen.
 *
 * @param snackbarType The type of snackbar to display.
 * @param modifier The [Modifier] to be applied to the Snackbar.
 * @param action Optional action shown in the snackbar.
 * @param dismissAction Optional action to dismiss the snackbar.
 * @param actionOnNewLine Whether to put the action on a new line.
 * @param title Optional title for the snackbar.
 * @param text The text to display in the snackbar.
 */
@DesignSystem
@Composable
fun Snackbar(
    snackbarType: SnackbarType,
    modifier: Modifier = Modifier,
    action: (@Composable () -> Unit)? = null,
    dismissAction: (@Composable () -> Unit)? = null,
    actionOnNewLine: Boolean = false,
    title: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit,
) {
    // Calls the three-argument-style Snackbar overload (with containerColor/contentColor), not
    // this one. The padding is added on top of the caller's modifier, so callers get 16 horizontal
    // and 32 vertical spacing.
    androidx.compose.material3.Snackbar(
        modifier = modifier.padding(
            horizontal = MaterialTheme.dimension.sixteen,
            vertical = MaterialTheme.dimension.thirtyTwo
        ),
        action = action,
        dismissAction = dismissAction,
        actionOnNewLine = actionOnNewLine,
        containerColor = SnackbarDefaults.snackbarContainerColor,
        contentColor = SnackbarDefaults.snackbarContentColor,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.eight),
            verticalAlignment = Alignment.Top
        ) {
            // The icon sits in the first column of the row, top-aligned so it stays beside the
            // first line when the text wraps.
            snackbarType.SnackbarIcon()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title and the message each get their own text style. A caller's Text picks
                // these up unless it sets a style itself.
                CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.titleSmall) {
                    // With a null title nothing is emitted, and the message sits at the top of the
                    // column.
                    title?.invoke()
                }
                CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.bodyMedium) {
                    text()
                }
            }
        }
    }
}
