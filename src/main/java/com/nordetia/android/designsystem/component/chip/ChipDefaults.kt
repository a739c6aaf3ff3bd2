/*
 * Holds the chip color sets that the AssistChip and FilterChip wrappers pass to Material 3, built
 * from the current MaterialTheme color scheme.
 */
package com.nordetia.android.designsystem.component.chip

import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable

object ChipDefaults {

    // Chip icons are tinted with the theme's secondary color; everything else keeps the Material defaults.
    val filterChipIconColors: SelectableChipColors @Composable get() = FilterChipDefaults.filterChipColors(
        iconColor = MaterialTheme.colorScheme.secondary
    )

    /**
     * Assist chips take separate leading and trailing icon colors, so both are set; as a
     * composable getter it rereads the theme on each access.
     */
    val assistChipIconColors: ChipColors @Composable get() = AssistChipDefaults.assistChipColors(
        leadingIconContentColor = MaterialTheme.colorScheme.secondary,
        trailingIconContentColor = MaterialTheme.colorScheme.secondary
    )
}
