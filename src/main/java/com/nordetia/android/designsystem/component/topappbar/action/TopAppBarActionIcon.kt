/*
 * Draws a TopAppBarAction as a Material IconButton, reading its label from a string resource and
 * passing its event on tap.
 */
package com.nordetia.android.designsystem.component.topappbar.action

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.nordetia.android.designsystem.annotation.DesignSystem

/**
 * The icon button of a [TopAppBarAction]; a tap hands the action's event to [onClick].
 */
@DesignSystem
@Composable
fun TopAppBarActionIcon(
    action: TopAppBarAction,
    onClick: (TopAppBarActionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // action.event is read when the tap happens, not when composing.
    IconButton(onClick = { onClick(action.event) }, modifier = modifier) {
        // contentDescription is a string resource ID, resolved for the current locale by
        // stringResource.
        Icon(imageVector = action.icon, contentDescription = stringResource(action.contentDescription))
    }
}
