/*
 * Suspending LiveData builder block that emits one list of profile groups mapped from all
 * available and selected networks, with no filtering, using the mapper's two-argument form.
 */
package com.nordetia.android.profilepicker.ui

import androidx.lifecycle.LiveDataScope
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.models.Network

internal class ComposeProfilePickerViewModelProfileGroupsClosure1x2x1(
    private val viewModel: ComposeProfilePickerViewModel,
    private val availableNetworks: List<Network>,
    private val selectedNetworks: List<Network>,
) : suspend LiveDataScope<List<Group>>.() -> Unit {

    override suspend fun invoke(scope: LiveDataScope<List<Group>>) {
        scope.emit(viewModel.networkMapper.toProfileGroups(availableNetworks, selectedNetworks))
    }
}
