/*
 * Events that the tag sheet reacts to: the added and removed tags, an error as a string resource
 * id or literal text, or dismissal. ShowErrorMessage only groups the two error types and is not an
 * event itself.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view

import androidx.annotation.StringRes
import com.nordetia.android.legacy.models.Tag

sealed class TagsUIEvent {
    data class NotifyTagsUpdated(
        val selectedTags: Collection<Tag>,
        val unselectedTags: Collection<Tag>
    ) : TagsUIEvent()

    object ShowErrorMessage {
        data class ErrorMessageId(@StringRes val errorMessageResId: Int) : TagsUIEvent()

        data class ErrorMessage(val errorMessage: String) : TagsUIEvent()
    }

    object Dismiss: TagsUIEvent()
}
