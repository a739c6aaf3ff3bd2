package com.nordetia.android.profilepicker.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.nordetia.android.legacy.data.Group

/**
 * Preview param provider for lists of preview profile groups
 */
private class GroupListPreviewParamProvider : PreviewParameterProvider<List<Group>> {

    /**
     * Supplies one single-group list and one two-group list, so previews render both one and
     * several groups.
     */
    override val values = sequenceOf(
        listOf(PREVIEW_PROFILE_INSTAGRAM_GROUP),
        listOf(PREVIEW_PROFILE_INSTAGRAM_GROUP, PREVIEW_PROFILE_FACEBOOK_GROUP),
    )
}
