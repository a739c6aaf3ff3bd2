/*
 * A Flow that turns each group list from the source into a ProfilePickerSelectedProfilesUIState by
 * routing it through SelectedProfilesCollector.
 */
package com.nordetia.android.profilepicker.ui

import com.nordetia.android.legacy.data.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ComposeProfilePickerViewModelSpecialInlinedMapClosure(
    private val source: Flow<List<Group>?>,
) : Flow<ProfilePickerSelectedProfilesUIState> {

    override suspend fun collect(collector: FlowCollector<ProfilePickerSelectedProfilesUIState>) {
        // A null list from the source makes the collector throw.
        source.collect(SelectedProfilesCollector(collector))
    }
}
