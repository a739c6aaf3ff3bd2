/*
 * Renders a scrollable list of titled rows from caller-supplied pairs, each row running its paired
 * callback when tapped, with a divider after every row. FeatureSandboxScreen walks the list by
 * index and hands each pair to FeatureRowItem, while the preview feeds seven no-op entries.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun FeatureSandboxScreen(
    features: List<Pair<String, () -> Unit>>,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Rows are identified by position alone, and an empty list renders nothing.
        items(features.size) { index ->
            val feature = features[index]
            FeatureRowItem(
                title = feature.first,
                onClick = feature.second,
            )
            // The divider follows each row, including the last, so seven entries yield seven
            // dividers.
            HorizontalDivider()
        }
    }
}

@Composable
private fun FeatureRowItem(
    title: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimension.sixteen)
            .clickable(
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
        )

        // Decorative only: with a null description, accessibility services read just the title.
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
    }
}

@PreviewLightDark
@Composable
fun FeatureSandboxScreenPreview() {
    FeatureSandboxScreen(
        listOf(
            "one" to { },
            "two" to { },
            "three" to { },
            "four" to { },
            "five" to { },
            "six" to { },
            "seven" to { }
        )
    )
}
