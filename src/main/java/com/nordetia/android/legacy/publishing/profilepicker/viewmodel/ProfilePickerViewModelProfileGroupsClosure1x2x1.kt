/*
 * Builds profile groups as a suspend block for a LiveData builder. All available and selected
 * networks go to the view model's mapper with the third flag false. The fourth flag is true once
 * mobilePublishersNotifierSelected holds any id, and the mapped groups are emitted once.
 */
package com.nordetia.android.legacy.publishing.profilepicker.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.models.Network

internal class ProfilePickerViewModelProfileGroupsClosure1x2x1(
    private val model: ProfilePickerViewModel,
    private val availableNetworks: List<Network>,
    private val selectedNetworks: List<Network>,
    private val mobilePublishersNotifierSelected: List<Int>,
) : suspend (LiveDataScope<List<Group>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<Group>>) {
        // reversed() returns a new list in opposite order, so a mapper result of groups A, B, C is
        // emitted as C, B, A; an empty result emits an empty list.
        val reversedGroups = model.networkMapper.toProfileGroups(
            availableNetworks,
            selectedNetworks,
            false,
            mobilePublishersNotifierSelected.isNotEmpty()
        ).reversed()
        scope.emit(reversedGroups)
    }
}
