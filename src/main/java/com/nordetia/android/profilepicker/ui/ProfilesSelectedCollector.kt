/*
 * Re-emits each selected-profiles state downstream as true when profilesSelectedCount is above
 * zero, else false.
 */
package com.nordetia.android.profilepicker.ui

import kotlinx.coroutines.flow.FlowCollector

internal class ProfilesSelectedCollector<T : ProfilePickerSelectedProfilesUIState>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(value.profilesSelectedCount > 0)
    }
}
