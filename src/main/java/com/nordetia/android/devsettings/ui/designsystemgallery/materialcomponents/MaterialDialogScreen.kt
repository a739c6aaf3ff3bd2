/*
 * Demonstrates a Material alert dialog. An outlined button sets a remembered boolean, and while it
 * is true an alert dialog with icon, title, text, confirm and dismiss buttons is composed.
 * Confirm, dismiss and a dismiss request (back press or a tap outside) each write false, and that
 * false removes the dialog on the next recomposition.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.component.button.OutlinedButton
import com.nordetia.android.designsystem.component.button.textbutton.TextButton
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.spacing

/**
 * The flag is remembered, so it survives recomposition, but it resets to closed when the screen
 * leaves composition or the activity is recreated.
 */
@Composable
fun MaterialDialogScreen() {
    /**
     * create a state to display and hide dialog
     */
    val openDialogState = remember { mutableStateOf(false) }

    // Content is pinned to the top start inside the gutter spacing, and the button adds extra top
    // padding from the dimension scale.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.gutter),
        contentAlignment = Alignment.TopStart,
    ) {
        OutlinedButton(
            text = `ComposableSingletons$MaterialDialogScreenKt`.`lambda-1`,
            onClick = { openDialogState.value = true },
            modifier = Modifier.padding(top = MaterialTheme.dimension.thirtyTwo),
        )

        // Reading the flag here subscribes this scope to it, so changing the flag composes or
        // drops the dialog, and nothing is emitted while it is false.
        if (openDialogState.value) {
            // All three callbacks only clear the flag and none records which choice was made, so
            // confirm, dismiss and an outside dismissal end in the same state.
            AlertDialog(
                onDismissRequest = {
                    openDialogState.value = false
                },
                confirmButton = {
                    TextButton(
                        text = `ComposableSingletons$MaterialDialogScreenKt`.`lambda-2`,
                        onClick = {
                            openDialogState.value = false
                        },
                    )
                },
                dismissButton = {
                    TextButton(
                        text = `ComposableSingletons$MaterialDialogScreenKt`.`lambda-3`,
                        onClick = {
                            openDialogState.value = false
                        },
                    )
                },
                icon = `ComposableSingletons$MaterialDialogScreenKt`.`lambda-4`,
                title = `ComposableSingletons$MaterialDialogScreenKt`.`lambda-5`,
                text = `ComposableSingletons$MaterialDialogScreenKt`.`lambda-6`,
            )
        }
    }
}
