/*
 * Immutable phrase with its start index, a coloring flag that defaults to false, and a
 * MentionableFilterType.
 */
package com.nordetia.android.legacy.compose.repository.dao

import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType

data class SuggestionPhrase(
    val phrase: CharSequence,
    val startIndex: Int,
    val isColored: Boolean = false,
    val filterType: MentionableFilterType
)
