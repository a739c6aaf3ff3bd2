/*
 * Draws the header row above the notification list: an optional mark-all-as-read text button and
 * an always-shown clear-all button, each passing its click to a callback from the caller. The row
 * keeps no state of its own. One flag both adds the first button and switches the row's
 * arrangement. A preview renders the row inside SproutTheme with both buttons shown.
 */
package com.nordetia.android.notificationcenter.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.component.button.textbutton.TextButton
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

////////////////////////////////////////////////////////////////////////////////////////////
// declare header component
////////////////////////////////////////////////////////////////////////////////////////////
@Composable
fun TabHeader(
    showMarkAllReadButton: Boolean,
    onMarkAllAsReadClicked: () -> Unit,
    onClearAllClicked: () -> Unit
) {
    // With both buttons, SpaceBetween puts mark-all-read at the start and clear-all at the end.
    // With only one child, End keeps clear-all at the right rather than letting it fall to the
    // start. Background comes before padding, so the color also fills the padded edges.
    Row(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.background)
            .padding(
                start = MaterialTheme.dimension.sixteen,
                end = MaterialTheme.dimension.sixteen
            )
            .fillMaxWidth(),

        horizontalArrangement = if(showMarkAllReadButton) Arrangement.SpaceBetween else Arrangement.End,
        verticalAlignment = Alignment.Top,

        content = {
            if(showMarkAllReadButton){
                // Emitted first so that it takes the start slot.
                TextButton(
                    text = { Text(text = stringResource(R.string.mark_all_as_read)) },
                    onClick = onMarkAllAsReadClicked
                )
            }

            TextButton(
                text = { Text(text = stringResource(R.string.clear_notification_center)) },
                onClick =onClearAllClicked
            )
        }
    )
}

////////////////////////////////////////////////////////////////////////////////////////////
// declare previews
////////////////////////////////////////////////////////////////////////////////////////////
@Preview
@Composable
private fun TabHeaderPreview() {
    SproutTheme{
        // The flag is set to true so the preview shows the two-button layout.
        TabHeader(
            showMarkAllReadButton = true,
            onMarkAllAsReadClicked = {},
            onClearAllClicked = {}
        )
    }
}
