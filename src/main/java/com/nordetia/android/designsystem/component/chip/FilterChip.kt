/*
 * Provides FilterChip, a pass-through to Material 3's FilterChip with colors fixed to
 * ChipDefaults.filterChipIconColors, plus a private preview. The preview shows three groups of
 * chips, each with a checkbox above it that toggles the group. Each group's selection is held in
 * remembered state in the outer Column and passed down to a local Filters composable, which writes
 * changes back through its callback.
 */
package com.nordetia.android.designsystem.component.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.foundation.SproutTheme

/**
 * Material 3 filter chip styled with the design system chip colors.
 */
@DesignSystem
@Composable
fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // Fully qualified so the call reaches Material 3 rather than recursing into this same-named
    // wrapper.
    androidx.compose.material3.FilterChip(
        selected = selected,
        onClick = onClick,
        label = label,
        modifier = modifier,
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        colors = ChipDefaults.filterChipIconColors,
    )
}

@Composable
private fun PreviewFilterChipWithChangingTrailingIcon() {

    SproutTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // There is one remembered flag per group, so each group keeps its own selection across
            // recompositions and the groups never share state.
            var selected1 by remember { mutableStateOf(false) }
            var selected2 by remember { mutableStateOf(false) }
            var selected3 by remember { mutableStateOf(false) }

            // Draws a label and a checkbox showing selected, then one FilterChip per icon given,
            // and every chip shares that selected value.
            @Composable fun Filters(
                selected: Boolean,
                onSelectedChange: (Boolean) -> Unit,
                vararg icons: ImageVector
            ) {

                val toggleText = if(selected) "Selected" else "Not Selected"
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = toggleText)
                    // Checking the box calls onSelectedChange, which writes the parent's flag, and
                    // the recomposition redraws the label and every chip in the group.
                    Checkbox(checked = selected, onCheckedChange = onSelectedChange)
                }
                for (icon in icons) {
                    // onClick is empty, so tapping a chip leaves its selection unchanged and only
                    // the checkbox changes it.
                    FilterChip(
                        selected = selected,
                        onClick = { },
                        label = { Text(text = "Filter Chip") },
                        trailingIcon = {
                            Icon(
                                imageVector = icon,
                                contentDescription = "hi",
                                modifier = Modifier
                                    .padding(all = FilterChipDefaults.IconSize)
                                    .size(14.dp)
                            )
                        },
                    )
                    // Filters has no layout of its own, so its Row, chips and spacers become
                    // direct children of the outer Column. Each 3 dp spacer therefore adds to the
                    // Column's 32 dp gaps, giving chip, 32 dp, spacer, 32 dp, next chip.
                    Spacer(modifier = Modifier.height(3.dp))
                }
            }

            // Compares the Search icon at its default size with one sized to 14 dp, the size used
            // inside the chips.
            Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
                Text("Filters")
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
                // With the row spaced by 2 dp, the two 2 dp spacers give 2 + 2 + 2 + 2 + 2 = 10 dp
                // between the small icon and the second text.
                repeat(2) { Spacer(modifier = Modifier.width(2.dp)) }
                Text("Filters")
            }
            // This group passes four icons and the next two pass three each, so the preview shows
            // 4 + 3 + 3 = 10 chips.
            Filters(
                selected = selected1,
                onSelectedChange = { selected1 = it },
                Icons.Default.Search,
                Icons.Default.Search,
                Icons.Default.Search,
                Icons.Default.Search
            )
            Filters(
                selected = selected2,
                onSelectedChange = { selected2 = it },
                Icons.Default.Search,
                Icons.Default.Search,
                Icons.Default.Search
            )
            Filters(
                selected = selected3,
                onSelectedChange = { selected3 = it },
                Icons.Default.Search,
                Icons.Default.Search,
                Icons.Default.Search
            )
        }
    }
}
