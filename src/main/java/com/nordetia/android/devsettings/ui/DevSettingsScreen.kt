/*
 * Shows dev-setting entries as a full-size scrolling list, with top padding taken from the theme
 * dimension scale. Each Screen supplies its route and title to a row, followed by a divider.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun DevSettingsScreen(
    devSettingItems: List<Screen>,
    onClick: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = MaterialTheme.dimension.sixteen)
    ) {
        // No key is given, so rows are identified by position. An empty list shows only the padded
        // column.
        items(devSettingItems) { item ->
            NavigateToRowItem(item.route, item.title, onNavigate = onClick)
            HorizontalDivider()
        }
    }
}
