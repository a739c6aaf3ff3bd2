/*
 * Suspending LiveData builder block that emits one list of profile groups built by the view
 * model's networkMapper.
 */
package com.nordetia.android.profilepicker.ui

import androidx.lifecycle.LiveDataScope
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.models.Network

internal class ComposeProfilePickerViewModelProfileGroupsClosure1x1x1(
    private val viewModel: ComposeProfilePickerViewModel,
    private val availableNetworks: List<Network>,
    private val selectedNetworks: List<Network>,
) : suspend LiveDataScope<List<Group>>.() -> Unit {

    override suspend fun invoke(scope: LiveDataScope<List<Group>>) {
        // Available networks are first filtered by supportsStoryPublishing(); selected networks
        // pass through unfiltered.
        scope.emit(
            viewModel.networkMapper.toProfileGroups(
                availableNetworks.filter { it.supportsStoryPublishing() },
                selectedNetworks,
                true,
            ),
        )
    }
}
