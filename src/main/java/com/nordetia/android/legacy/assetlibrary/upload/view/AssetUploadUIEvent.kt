/*
 * One-off commands sent from upload view models to their screens; the text screen handles four of
 * them.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view

import com.nordetia.android.legacy.models.Tag

/**
 * Base UI Events
 */
sealed class AssetUploadUIEvent {
    /**
     * Carries a callback that receives the validation outcome as a Boolean.
     */
    data class ValidateFormFields(val validationCallback: (isValid: Boolean) -> Unit) : AssetUploadUIEvent()

    object ShowNextScreen : AssetUploadUIEvent()

    object ShowPreviousScreen : AssetUploadUIEvent()

    data class StartTagsActivity(val selectedTags: List<Tag>) : AssetUploadUIEvent()

    data class ToggleLoading(val isLoading: Boolean) : AssetUploadUIEvent()

    data class ShowErrorMessage(val messageId: Int) : AssetUploadUIEvent()

    object Exit : AssetUploadUIEvent()
}
