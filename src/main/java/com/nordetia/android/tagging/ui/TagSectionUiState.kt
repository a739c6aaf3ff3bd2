/*
 * Two kinds of tag group share one abstract tag list, so callers can read the tags without
 * matching the subtype.
 */
package com.nordetia.android.tagging.ui

import com.nordetia.android.R
import com.nordetia.android.legacy.util.Label

sealed class TagSectionUiState {
    abstract val tags: List<TagUIState>

    data class Campaign(
        override val tags: List<TagUIState>,
        val titleLabel: Label = Label.Resource.Simple(R.string.campaigns),
    ) : TagSectionUiState()

    data class TagCollection(
        val title: String,
        override val tags: List<TagUIState>,
    ) : TagSectionUiState()
}
