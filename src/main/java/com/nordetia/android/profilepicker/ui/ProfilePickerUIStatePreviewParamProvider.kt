/*
 * Builds one sample ProfilePickerUIState from the shared preview constants for search, selected
 * profiles and the profile list.
 */
package com.nordetia.android.profilepicker.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Used to generate Android Studio Previews for compose components
 */
internal class ProfilePickerUIStatePreviewParamProvider: PreviewParameterProvider<ProfilePickerUIState> {
    /**
     * One element here gives one rendered preview per composable using this provider.
     */
    override val values = sequenceOf(
        ProfilePickerUIState(
            searchUIState = PREVIEW_SEARCH_UI_STATE,
            selectedProfilesUIState = PREVIEW_SELECTED_PROFILES_UI_STATE,
            profileListState = PREVIEW_PROFILE_LIST
        )
    )
}
