/*
 * Builds the developer-settings gallery index: a column of three titled sections, each listing
 * every entry of FoundationScreen, SproutStyledComponentScreen or SproutPatternsScreen through
 * DesignSystemListItem. The caller's onClick goes unchanged to every row. GalleryComponent frames
 * one sample under a divider and a title. A private preview renders the index inside SproutTheme.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.devsettings.ui.FoundationScreen
import com.nordetia.android.devsettings.ui.SproutPatternsScreen
import com.nordetia.android.devsettings.ui.SproutStyledComponentScreen

@Composable
fun DesignSystemListScreen(onClick: (designSystemScreen: String) -> Unit) {
    // The top padding and the spacedBy gap both use dimension.sixteen, so each header and list
    // sits the same distance from its neighbours as the column sits from the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = MaterialTheme.dimension.sixteen),
        verticalArrangement = Arrangement.spacedBy(
            MaterialTheme.dimension.sixteen
        )
    ) {
        Text(
            text = "FOUNDATIONS",
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(start = MaterialTheme.dimension.sixteen),
            style = MaterialTheme.typography.titleSmall
        )
        LazyColumn {
            items(items = FoundationScreen.entries) {
                // The handler is passed through as is, so the String it receives is chosen inside
                // DesignSystemListItem for the clicked entry.
                DesignSystemListItem(item = it, onClick = onClick)
            }
        }

        Text(
            text = "SPROUT STYLED COMPONENTS",
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(start = MaterialTheme.dimension.sixteen),
            style = MaterialTheme.typography.titleSmall
        )
        LazyColumn {
            items(items = SproutStyledComponentScreen.entries) {
                DesignSystemListItem(item = it, onClick = onClick)
            }
        }

        Text(
            text = "PATTERNS",
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(start = MaterialTheme.dimension.sixteen),
            style = MaterialTheme.typography.titleSmall
        )
        LazyColumn {
            items(items = SproutPatternsScreen.entries) {
                DesignSystemListItem(item = it, onClick = onClick)
            }
        }
    }
}

/**
 * Draws a full-width divider first, then a padded column that centers both the title and the
 * sample horizontally.
 */
@Composable
fun GalleryComponent(title: String, content: @Composable () -> Unit) {
    HorizontalDivider()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = MaterialTheme.dimension.eight),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // TextAlign.Start only aligns lines within the Text's own bounds, while the column's
        // CenterHorizontally alignment still centers the Text itself.
        Text(
            text = title,
            modifier = Modifier.padding(all = MaterialTheme.dimension.sixteen),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Start
        )
        // The content goes below the title in the same column, so it takes the same centering.
        content()
    }
}

@Composable
private fun DesignSystemListPreview() {
    SproutTheme {
        // The empty lambda means clicks in the preview do nothing.
        DesignSystemListScreen({})
    }
}
