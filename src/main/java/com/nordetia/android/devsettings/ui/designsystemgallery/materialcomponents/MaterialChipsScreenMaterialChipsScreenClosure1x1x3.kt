/*
 * Renders one lazy-list item: a filter chip whose selected look follows whether a dropdown menu is
 * open, with the menu placed in the same box. Two remembered states are shared: the chosen animal,
 * handed to the label and the menu content, and the open flag, handed to the trailing icon.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.component.chip.FilterChip

/**
 * List item with a filter chip that toggles a dropdown for picking one of [animals];
 * the first animal is selected initially.
 */
internal class MaterialChipsScreenMaterialChipsScreenClosure1x1x3(
    private val animals: List<String>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Starts at the first animal, and an empty list makes this index throw on first
        // composition.
        val selected = remember { mutableStateOf(animals[0]) }
        val expandedState = remember { mutableStateOf(false) }
        // Delegates to expandedState, so the chip click, the dismissal and the trailing icon all
        // read and write one flag.
        var expanded by expandedState
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            FilterChip(
                selected = expanded,
                onClick = { expanded = !expanded },
                label = MaterialChipsScreenMaterialChipsScreenClosure1x1x3x1x2(selected),
                trailingIcon = MaterialChipsScreenMaterialChipsScreenClosure1x1x3x1x3(expandedState),
            )
            // Shows only while the flag is true; dismissing sets it false, while a chip click
            // toggles it.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                content = MaterialChipsScreenMaterialChipsScreenClosure1x1x3x1x5(animals, selected),
            )
        }
    }
}
