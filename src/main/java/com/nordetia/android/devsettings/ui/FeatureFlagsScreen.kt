/*
 * Shows a scrollable list of feature flag names, one row per string, each pairing the name with an
 * enabled state. FeatureFlagsScreen passes every name to FeatureFlagRowItem with enabled fixed at
 * true.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun FeatureFlagsScreen(flags: List<String>) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // An empty list renders no rows, and duplicate names each get their own row.
        items(flags) {
            FeatureFlagRowItem(name = it, enabled = true)
        }
    }
}

@Composable
internal fun FeatureFlagRowItem(name: String, enabled: Boolean) {
    // SpaceBetween puts the name at the start edge and the state at the end edge.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier.fillMaxWidth().padding(MaterialTheme.dimension.eight)
    ) {
        Text(text = name)
        // Boolean.toString renders the state as "true" or "false".
        Text(text = enabled.toString())
    }
}
