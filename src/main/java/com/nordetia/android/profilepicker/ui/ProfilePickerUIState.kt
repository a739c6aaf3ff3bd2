/*
 * Immutable picker screen state whose defaults give an empty query, no profile groups and story
 * unselected.
 */
package com.nordetia.android.profilepicker.ui

data class ProfilePickerUIState(
    val query: String = "",
    val selectedSummaryState: SelectedSummaryState = SelectedSummaryState(),
    val socialProfilesStates: List<SocialProfilesState> = emptyList(),
    val isStorySelected: Boolean = false,
)
