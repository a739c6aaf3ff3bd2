/*
 * Holds tag option flags and dialog state; the defaults give all-false flags, a null guid and no
 * initial selection.
 */
package com.nordetia.android.tagging.ui

data class TagOptionsUiState(
    val matchAllTagsSelected: Boolean = false,
    val showArchivedTags: Boolean = false,
    val showUntaggedMessages: Boolean = false,
    val hideShowUntaggedMessages: Boolean = false,
    val guid: String? = null,
    val initialSelectedTagIds: Set<Int> = emptySet(),
    val dialogSaved: Boolean = false
)
