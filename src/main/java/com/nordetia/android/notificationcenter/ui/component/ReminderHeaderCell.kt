/*
 * Draws the fixed header for the reminders section: one row holding a single text label from a
 * string resource, with no inputs or state. Because padding comes before background in the
 * modifier chain, the background colour fills only the area inside the sixteen-unit margin on the
 * start, top and end sides, and there is no margin below.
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
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun ReminderHeaderCell() {
    Row(
        modifier = Modifier
            .padding(
                start = MaterialTheme.dimension.sixteen,
                top = MaterialTheme.dimension.sixteen,
                end = MaterialTheme.dimension.sixteen
            ).fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The text gets eight-unit padding on its start, top and bottom but none at the end, so a
        // long title can run up to the row's edge.
        Text(
            text = stringResource(R.string.reminders_title),
            modifier = Modifier.padding(
                start = MaterialTheme.dimension.eight,
                top = MaterialTheme.dimension.eight,
                bottom = MaterialTheme.dimension.eight,
            )
        )

    }
}

@Preview(name = "Reminders Header Cell Dark Mode")
@Preview(name = "Reminders Header Cell Light Mode")
@Composable
private fun ReminderHeaderCellPreview() {
    // The header is wrapped in SproutTheme so that the theme's dimension and colour values it
    // reads resolve in the preview.
    SproutTheme {
        ReminderHeaderCell()
    }
}
