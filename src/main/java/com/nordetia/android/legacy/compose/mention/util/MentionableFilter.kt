/*
 * Scans back from the edited text to find an @ mention being typed and emits it as a
 * SuggestionPhrase.
 */
package com.nordetia.android.legacy.compose.mention.util

import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType
import com.nordetia.android.legacy.compose.repository.dao.SuggestionPhrase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

private const val SYMBOL_MENTION = '@'
private const val THRESHOLD = 1

abstract class MentionableFilter {

    fun performFiltering(
        s: CharSequence,
        start: Int,
        count: Int
    ): Flow<SuggestionPhrase?> {
        val _suggestionFlow = MutableStateFlow<SuggestionPhrase?>(null)

        // The scan starts at the last inserted character and moves left.
        var symbolIndex = start + count - 1
        val end = start + count

        // The @ check comes first, so an @ ends the scan even where stopFiltering would also be
        // true.
        while (symbolIndex > -1 && s[symbolIndex] != SYMBOL_MENTION &&
            !stopFiltering(s, symbolIndex)
        ) {
            symbolIndex--
        }
        // Stopped before reaching a mention symbol
        if (symbolIndex >= 0 && s[symbolIndex] != SYMBOL_MENTION) {
            symbolIndex = -1
        }
        if (symbolIndex >= 0) {
            // The @ must start the text or follow a space or newline, so "mail@x" yields nothing.
            if (symbolIndex != 0 && (s[symbolIndex - 1] != ' ' && s[symbolIndex - 1] != '\n')) {
                symbolIndex = -1
            }
        }
        if (symbolIndex >= 0) {
            // This subsequence starts at the @ itself.
            val textWithoutSymbol = s.subSequence(symbolIndex, start + count)
            // For "hi @" (start 3, count 1), end minus symbolIndex is 1, which gives null; "hi @a"
            // gives 2 and emits "@a".
            if (end - symbolIndex > THRESHOLD) {
                _suggestionFlow.value = SuggestionPhrase(
                    textWithoutSymbol,
                    symbolIndex,
                    colorToken,
                    mentionType
                )
            } else {
                _suggestionFlow.value = null
            }
        } else {
            _suggestionFlow.value = null
        }

        // Each call returns a new flow holding one value, emitted after the delay.
        val suggestionFlow = _suggestionFlow
            .debounce(debounce)

        return suggestionFlow
    }

    abstract val debounce: Long
    abstract fun stopFiltering(s: CharSequence, index: Int): Boolean
    abstract val mentionType: MentionableFilterType
    abstract val colorToken: Boolean

}
