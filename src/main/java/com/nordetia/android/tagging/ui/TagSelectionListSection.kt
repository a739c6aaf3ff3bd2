/*
 * Each entry in a selection list is either loose tags with no heading or one wrapped titled tag
 * section.
 */
package com.nordetia.android.tagging.ui

sealed class TagSelectionListSection {
    data class UngroupedTags(val tagUiStateList: List<TagUIState>): TagSelectionListSection()

    data class TagSection(val tagSectionUiState: TagSectionUiState): TagSelectionListSection()
}
