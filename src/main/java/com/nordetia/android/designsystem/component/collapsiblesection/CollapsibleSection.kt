/*
 * Renders a section whose full-width header row toggles its body. Tapping the header calls
 * toggleExpansion, and the caller must pass the new expanded value back in, because
 * CollapsibleSection holds no state of its own. The header row splits into a weighted slot for the
 * caller's header and a trailing status area from HeaderCollapseStatus, which shows an optional
 * count badge and an up or down arrow. Two previews render the collapsed section with and without
 * a badge.
 */
package com.nordetia.android.designsystem.component.collapsiblesection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

import java.text.NumberFormat
import java.util.Locale

/**
 * Built once, when the file's top-level values initialize, with the default locale of that moment,
 * so counts get locale digit grouping; in an English locale 1234 shows as 1,234.
 */
private val numberFormatter: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

/**
 * The arrow and body only change after the caller flips expanded in response to toggleExpansion; a
 * selectedCount of zero or below hides the badge.
 */
@DesignSystem
@Composable
fun CollapsibleSection(
    expanded: Boolean,
    toggleExpansion: () -> Unit,
    modifier: Modifier = Modifier,
    selectedCount: Int = 0,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        // The whole row, not just the arrow, is the tap target, and it is at least the theme's
        // fiftySix dimension tall even when the header is shorter.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = toggleExpansion)
                .defaultMinSize(minHeight = MaterialTheme.dimension.fiftySix),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the header only the width left after the status area is measured,
            // so a long header yields space rather than pushing the arrow out of the row.
            Row(
                modifier = Modifier
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                header()
            }
            HeaderCollapseStatus(expanded, selectedCount)
        }
        // Content is composed only while expanded is true, and AnimatedVisibility animates it in
        // and out whenever the flag flips.
        AnimatedVisibility(visible = expanded) {
            Column {
                content()
            }
        }
    }
}

@Composable
private fun HeaderCollapseStatus(expanded: Boolean, selectedCount: Int = 0) {
    Row(
        Modifier.padding(
            start = MaterialTheme.dimension.sixteen,
            top = MaterialTheme.dimension.sixteen,
            end = MaterialTheme.dimension.twentyEight,
            bottom = MaterialTheme.dimension.sixteen
        ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only positive counts get a badge; 0, the default, and negative values show just the
        // arrow.
        if (selectedCount > 0) {
            Badge(
                modifier = Modifier.padding(end = MaterialTheme.dimension.sixteen),
                containerColor = MaterialTheme.colorScheme.secondary
            ) {
                Text(numberFormatter.format(selectedCount))
            }
        }
        Icon(
            imageVector = if (expanded) {
                Icons.Filled.KeyboardArrowUp
            } else {
                Icons.Filled.KeyboardArrowDown
            },
            contentDescription = stringResource(R.string.expand_collapse_section),
            modifier = Modifier.size(MaterialTheme.dimension.twentyFour)
        )
    }
}

@[Preview(showBackground = true) Composable]
/**
 * With expanded false and a no-op toggle, only the header and a down arrow render.
 */
private fun CollapsibleSectionPreview() {
    SproutTheme {
        CollapsibleSection(
            expanded = false,
            header = {
                Text("Header")
            },
            toggleExpansion = {
            },
            content = {
                Text("Expanded Section")
            }
        )
    }
}

@[Preview(showBackground = true) Composable]
/**
 * selectedCount = 1 shows a badge reading 1 beside the down arrow, and the content stays hidden
 * because expanded is false.
 */
private fun CollapsibleSectionPreviewWithBadge() {
    SproutTheme {
        CollapsibleSection(
            expanded = false,
            header = {
                Text("Header")
            },
            toggleExpansion = {
            },
            selectedCount = 1,
            content = {
                Text("This content should be hidden since the section is expanded")
            }
        )
    }
}
