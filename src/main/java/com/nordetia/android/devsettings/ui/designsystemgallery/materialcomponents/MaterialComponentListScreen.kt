/*
 * Shows a lazily built scrolling list with one row per entry of MaterialComponentsScreen.values(),
 * handing each row the entry's route, its title and the same onClick callback.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.nordetia.android.devsettings.ui.MaterialComponentsScreen
import com.nordetia.android.devsettings.ui.NavigateToRowItem

@Composable
fun MaterialComponentListScreen(onClick: (String) -> Unit) {
    LazyColumn {
        items(MaterialComponentsScreen.values().toList()) {
            NavigateToRowItem(it.route, it.title, onClick)
            // A divider follows every row, including the last one.
            HorizontalDivider()
        }
    }
}
