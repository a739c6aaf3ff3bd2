package com.nordetia.android.profilepicker.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Used to generate Android Studio Previews for compose components
 */
internal class SearchUIStatePreviewParamProvider: PreviewParameterProvider<ProfilePickerSearchUIState> {
    /**
     * One element means one preview, reusing the same sample search state as the full picker
     * preview.
     */
    override val values = sequenceOf(
        PREVIEW_SEARCH_UI_STATE
    )
}
