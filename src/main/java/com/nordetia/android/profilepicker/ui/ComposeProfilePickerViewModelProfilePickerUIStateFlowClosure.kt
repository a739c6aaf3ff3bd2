/*
 * Combining function that folds the latest search query, selected-profiles state and group list
 * into one ProfilePickerUIState, with the query wrapped in a ProfilePickerSearchUIState.
 */
package com.nordetia.android.profilepicker.ui

import com.nordetia.android.legacy.data.Group

internal class ComposeProfilePickerViewModelProfilePickerUIStateFlowClosure : suspend (String, ProfilePickerSelectedProfilesUIState, List<Group>) -> ProfilePickerUIState {

    override suspend fun invoke(
        query: String,
        state: ProfilePickerSelectedProfilesUIState,
        list: List<Group>,
    ) = ProfilePickerUIState(
        search = ProfilePickerSearchUIState(query = query),
        selectedProfilesUIState = state,
        groupsList = list,
    )
}
