package com.nordetia.android.profilepicker.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Used to generate Android Studio Previews for compose components
 */
internal class SelectedProfilesUIStatePreviewParamProvider: PreviewParameterProvider<ProfilePickerSelectedProfilesUIState> {
    /**
     * Shares the sample selected-profiles state so the standalone preview matches the full picker
     * preview.
     */
    override val values = sequenceOf(
        PREVIEW_SELECTED_PROFILES_UI_STATE
    )
}
