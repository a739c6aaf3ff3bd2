/*
 * Events the tag selection sheet reacts to: closing, showing an error from text or a string
 * resource, or reporting the selected and unselected tags.
 */
package com.nordetia.android.tagging.v2.selectable.view

import androidx.annotation.StringRes
import com.nordetia.android.models.Tag

sealed class TagsUIEvent {
    object Dismiss : TagsUIEvent()

    /**
     * A namespace only; the nested classes are the events.
     */
    object ShowErrorMessage {
        data class ErrorMessageId(@StringRes val errorMessageResId: Int) : TagsUIEvent()
        data class ErrorMessage(val errorMessage: String) : TagsUIEvent()
    }

    data class NotifyTagsUpdated(
        val selectedTags: Collection<Tag>,
        val unselectedTags: Collection<Tag>
    ) : TagsUIEvent()
}
