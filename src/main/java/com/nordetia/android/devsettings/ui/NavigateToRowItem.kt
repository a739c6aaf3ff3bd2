package com.nordetia.android.devsettings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.nordetia.android.designsystem.foundation.dimension

/** A row of a developer settings list: its title, and a tap that navigates to its route. */
@Composable
fun NavigateToRowItem(route: String, title: String, onNavigate: (String) -> Unit) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onNavigate(route) }
            .padding(MaterialTheme.dimension.sixteen)
    )
}
