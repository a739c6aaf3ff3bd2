/*
 * Holds a suggestion phrase with its start index, coloring flag and mentionable filter type.
 */
package com.nordetia.android.compose.suggestion.repository.dao

import com.nordetia.android.compose.mention.model.dao.MentionableFilterType

data class SuggestionPhrase(
    val phrase: CharSequence,
    val startIndex: Int,
    val isColored: Boolean = false,
    val filterType: MentionableFilterType
)
