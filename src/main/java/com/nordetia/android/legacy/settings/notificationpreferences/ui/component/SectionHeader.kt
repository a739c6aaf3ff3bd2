/*
 * Draws a settings section header: an optional small title in a padded full-width row, followed by
 * a divider line.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun SectionHeader(@StringRes titleRes: Int? = null) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimension.sixteen),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null titleRes the row stays empty but keeps its padding, so an untitled header
        // still takes vertical space above the divider.
        titleRes?.let {
            Text(
                text = stringResource(id = it),
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
    // The divider is emitted beside the Row, not inside it, so the caller's layout places both;
    // inside a Column it sits under the title row.
    HorizontalDivider()
}

@Preview
@Composable
private fun NotificationPreferencesHeaderItemPreview() {
    SectionHeader(titleRes = R.string.activity_title)
}

@Preview
@Composable
private fun NotificationPreferencesEmptyHeaderItemPreview() {
    SectionHeader(titleRes = null)
}
