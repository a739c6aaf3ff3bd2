/*
 * A Flow of booleans derived from the selected-profiles state via ProfilesSelectedCollector, true
 * whenever at least one profile is selected.
 */
package com.nordetia.android.profilepicker.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ComposeProfilePickerViewModelSpecialInlinedMapClosure2(
    private val source: Flow<ProfilePickerSelectedProfilesUIState>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ProfilesSelectedCollector(collector))
    }
}
