/*
 * Builds the profile groups for story publishing as a suspend block that a LiveData builder can
 * run. Only available networks that support story publishing reach the view model's mapper,
 * together with the selected networks and the flag true, and the mapped groups are emitted once.
 */
package com.nordetia.android.legacy.publishing.profilepicker.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.models.Network

internal class ProfilePickerViewModelProfileGroupsClosure1x1x1(
    private val model: ProfilePickerViewModel,
    private val availableNetworks: List<Network>,
    private val selectedNetworks: List<Network>,
) : suspend (LiveDataScope<List<Group>>) -> Unit {
    // Emits profile groups limited to networks that support story publishing
    override suspend fun invoke(scope: LiveDataScope<List<Group>>) {
        // The selected networks are not filtered here, so they may include networks left out of
        // the available list.
        val groups = model.networkMapper.toProfileGroups(
            availableNetworks.filter { it.supportsStoryPublishing() },
            selectedNetworks,
            true
        )
        scope.emit(groups)
    }
}
