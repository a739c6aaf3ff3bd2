/*
 * Summarises each group list into the selected-profiles state: total selected items, icons, and
 * the count of selected groups left without an icon.
 */
package com.nordetia.android.profilepicker.ui

import com.nordetia.android.legacy.data.Group
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedProfilesCollector<T : List<Group>?>(
    private val collector: FlowCollector<ProfilePickerSelectedProfilesUIState>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Groups with any selected item count; a null list throws.
        val selectedExpanded = value!!.filter { it.items.any { item -> item.isSelected } }
        val selectedCount = selectedExpanded.sumOf { it.items.count { item -> item.isSelected } }
        // Only the last four selected groups get an icon; the rest are counted
        val networkIcons = selectedExpanded.takeLast(4).map { NetworkIcon(it.icon, it.title) }
        // For example, six selected groups give four icons and a remaining count of two.
        val remainingGroupCount = selectedExpanded.size - networkIcons.size
        collector.emit(
            ProfilePickerSelectedProfilesUIState(
                profilesSelectedCount = selectedCount,
                profileIcons = networkIcons,
                remainingGroupCount = remainingGroupCount,
            ),
        )
    }
}
