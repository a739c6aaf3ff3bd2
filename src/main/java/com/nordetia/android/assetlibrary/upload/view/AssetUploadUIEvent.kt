/*
 * Lists the one-off events the upload view model sends to its screens. Objects carry no data,
 * while the data classes carry a loading flag, a string resource id, the current tags, or a
 * callback that receives a boolean.
 */
package com.nordetia.android.assetlibrary.upload.view

import androidx.annotation.StringRes

import com.nordetia.android.models.Tag

sealed class AssetUploadUIEvent {
    object Exit : AssetUploadUIEvent()
    object ShowPreviousScreen : AssetUploadUIEvent()
    object ShowNextScreen : AssetUploadUIEvent()
    data class ValidateFormFields(val validationCallback: (Boolean) -> Unit) : AssetUploadUIEvent()
    data class ToggleLoading(val isLoading: Boolean) : AssetUploadUIEvent()
    data class ShowErrorMessage(@StringRes val messageId: Int) : AssetUploadUIEvent()
    data class StartTagsActivity(val selectedTags: List<Tag>) : AssetUploadUIEvent()
}
