package com.nordetia.android.tagging.ui

import com.nordetia.android.legacy.util.Label

/**
 * What the tagging sheet shows: a loading state, an error, or the tag sections (campaigns, then
 * collections) followed by the tags that belong to no collection.
 */
data class TaggingUIState(
    val isLoading: Boolean,
    val tagSections: List<TagSectionUiState> = emptyList(),
    val tagList: List<TagUIState> = emptyList(),
    val errorMessage: Label? = null,
)
