package com.nordetia.android.ui.component.collapsiblesection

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.dimension
import com.nordetia.android.ui.component.DesignSystem
import java.text.NumberFormat
import java.util.Locale

/**
 * CollapsibleSection is a component that allows a container to expand or collapse.
 *
 * The component includes a clickable [header] row, and a [content] section that is only shown while the section is
 * not collapsed. The section's collapsed/expanded state can be toggled with the [toggleExpansion] callback.
 *
 * @param collapsed A boolean flag indicating if the component is collapsed (content hidden) or expanded.
 * @param toggleExpansion A callback to toggle the [collapsed] flag.
 * @param modifier A [Modifier] to adorn this component.
 * @param selectedCount An optional integer value indicating the number of items that has been "selected" by the user.
 * When a value larger than 0 is provided, a badge will be shown in the header next to the expand/collapse icon.
 * @param header The content to include at the top of this component.
 * @param content The content to be included when the component is expanded, i.e. not collapsed.
 */
@DesignSystem
@Composable
fun CollapsibleSection(
    collapsed: Boolean,
    toggleExpansion: () -> Unit,
    modifier: Modifier = Modifier,
    selectedCount: Int = 0,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row is the click target, including the badge and icon, so
        // toggleExpansion fires no matter where in the row the user taps.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable {
                    // The component owns no expansion state; the caller must flip the value it
                    // passes as collapsed, or tapping has no visible effect.
                    toggleExpansion()
                }
                .defaultMinSize(minHeight = MaterialTheme.dimension.fiftySix),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                header()
            }
            HeaderCollapseStatus(collapsed, selectedCount)
        }
        // Collapsing removes content from the composition rather than hiding it, so any state that
        // content holds in remember is lost each time the section collapses.
        if (!collapsed) {
            content()
        }
    }
}

/**
 * Created once, when the file's top-level properties are first initialized, so the badge keeps
 * that locale's digit grouping even if the device locale changes later; for example, 1234 renders
 * as "1,234" in an English locale.
 */
private val numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault())

/*
 * Renders the optional selection badge and the expand/collapse icon for the CollapsibleSection header.
 *
 * @param collapsed A boolean flag to determine if the section is collapsed or expanded.
 * @param selectedCount An optional integer value indicating the number of items that has been "selected" by the user
 */
@Composable
private fun HeaderCollapseStatus(collapsed: Boolean, selectedCount: Int = 0) {
    Row(
        Modifier
            .padding(
                start = MaterialTheme.dimension.sixteen,
                top = MaterialTheme.dimension.sixteen,
                end = MaterialTheme.dimension.twentyEight,
                bottom = MaterialTheme.dimension.sixteen
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Zero and negative counts show no badge at all, so callers can pass 0 to clear the
        // selection indicator without removing the parameter.
        if (selectedCount > 0) {
            Badge(
                modifier = Modifier
                    .padding(end = MaterialTheme.dimension.sixteen),
                containerColor = MaterialTheme.colorScheme.secondary
            ) {
                Text(
                    text = numberFormatter.format(selectedCount)
                )
            }
        }
        // The arrow points down while collapsed and up while expanded, showing the direction the
        // content will move on the next tap.
        Icon(
            imageVector = if (collapsed) {
                Icons.Filled.KeyboardArrowDown
            } else {
                Icons.Filled.KeyboardArrowUp
            },
            contentDescription = stringResource(R.string.expand_collapse_section),
            modifier = Modifier.size(MaterialTheme.dimension.twentyFour)
        )
    }
}

/** ---------- PREVIEW SECTION ------------- */
@Preview(name = "Collapsible Section Preview", group = "CollapsibleSection")
@PreviewLightDark
@Composable
private fun CollapsibleSectionPreview() {
    SproutTheme {
        // Starts expanded, so the preview renders the content, and holds the state here because
        // CollapsibleSection only reports taps.
        var collapsed by remember { mutableStateOf(false) }
        CollapsibleSection(
            collapsed = collapsed,
            toggleExpansion = {
                collapsed = !collapsed
            },
            header = {
                Text("Header Content")
            },
            content = {
                Text("Expanded Content")
            }
        )
    }
}

@Preview(name = "Collapsible Section with Badge Preview", group = "CollapsibleSection")
@PreviewLightDark
@Composable
private fun CollapsibleSectionPreviewWithBadge() {
    SproutTheme {
        var collapsed by remember { mutableStateOf(false) }
        // A selectedCount above zero makes this preview show the badge.
        CollapsibleSection(
            collapsed = collapsed,
            toggleExpansion = {
                collapsed = !collapsed
            },
            selectedCount = 12,
            header = {
                Text("Header Content")
            },
            content = {
                Text("Expanded Content")
            }
        )
    }
}
