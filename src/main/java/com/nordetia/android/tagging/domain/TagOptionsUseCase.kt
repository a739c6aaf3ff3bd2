/*
 * Holds the tag options UI state in one state flow and changes it only through toggles and
 * setters. Each of these copies the current value with exactly one field changed. Toggles flip the
 * stored Boolean, while setters overwrite a field with whatever the caller passes, so collectors
 * see the last value written for each field. The message guid, the initially selected tag ids and
 * the saved flag travel in the same state object as the display options.
 */
package com.nordetia.android.tagging.domain

import com.nordetia.android.tagging.ui.TagOptionsUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class TagOptionsUseCase @Inject constructor(
) {
    /**
     * Starts from the default constructor values of TagOptionsUiState.
     */
    private val _tagOptions = MutableStateFlow<TagOptionsUiState>(TagOptionsUiState())
    val tagOptions: StateFlow<TagOptionsUiState> = _tagOptions

    fun toggleMatchAllTagsSelected() {
        val current = _tagOptions.value
        _tagOptions.update { current.copy(matchAllTagsSelected = !current.matchAllTagsSelected) }
    }

    fun setMatchAllTagsSelected(matchAllSelected: Boolean) {
        val current = _tagOptions.value
        _tagOptions.update { current.copy(matchAllTagsSelected = matchAllSelected) }
    }

    fun toggleShowArchivedTags() {
        val current = _tagOptions.value
        _tagOptions.update { current.copy(showArchivedTags = !current.showArchivedTags) }
    }

    fun setShowArchivedTags(showArchivedTags: Boolean) {
        val current = _tagOptions.value
        _tagOptions.update { current.copy(showArchivedTags = showArchivedTags) }
    }

    fun toggleShowUntaggedMessages() {
        val current = _tagOptions.value
        _tagOptions.update { current.copy(showUntaggedMessages = !current.showUntaggedMessages) }
    }

    fun setShowUntaggedMessages(showUntaggedMessages: Boolean) {
        val current = _tagOptions.value
        _tagOptions.update { current.copy(showUntaggedMessages = showUntaggedMessages) }
    }

    /**
     * This flag is stored apart from showUntaggedMessages, and neither setter changes the other
     * field.
     */
    fun setHideShowUntaggedMessages(hideShowUntaggedMessages: Boolean) {
        val current = _tagOptions.value
        _tagOptions.update { current.copy(hideShowUntaggedMessages = hideShowUntaggedMessages) }
    }

    fun setMessageGuid(guid: String) {
        val current = _tagOptions.value
        _tagOptions.update { current.copy(guid = guid) }
    }

    fun setInitialSelectedTagIds(initialSelectedTagIds: Set<Int>) {
        val current = _tagOptions.value
        _tagOptions.update { current.copy(initialSelectedTagIds = initialSelectedTagIds) }
    }

    fun setDialogSaved(saved: Boolean) {
        val current = _tagOptions.value
        _tagOptions.update { current.copy(dialogSaved = saved) }
    }
}
