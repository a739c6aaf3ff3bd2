package com.nordetia.android.compose.mention.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.compose.mention.model.dao.MentionableFilterType
import com.nordetia.android.compose.suggestion.repository.dao.SuggestionPhrase

private const val SYMBOL_MENTION = '@'
private const val THRESHOLD = 1

internal abstract class MentionableFilter {

    abstract val mentionType: MentionableFilterType
    abstract val colorToken: Boolean

    /**
     * Searches [s] backwards from [start] + [count] for a mention symbol.
     * If the symbol starts a word and is followed by text, that phrase is posted together with
     * [colorToken] and [mentionType]; otherwise null is posted.
     */
    fun performFilteringLiveData(s: CharSequence, start: Int, count: Int): LiveData<SuggestionPhrase?> {
        val result = MutableLiveData<SuggestionPhrase?>()
        val textEnd = start + count
        var symbolPosition = -1
        // Scans backwards from the last inserted character, so the nearest symbol before the
        // cursor wins.
        for (i in textEnd - 1 downTo 0) {
            if (s[i] == SYMBOL_MENTION) {
                symbolPosition = i
                break
            }
            // Checked after the symbol test, so a stop character never hides a symbol at the same
            // position.
            if (stopFiltering(s, i)) {
                break
            }
        }
        if (symbolPosition >= 0) {
            // The symbol counts only at the start of text or after a space or newline, so an
            // address like a@b is not a mention.
            if (symbolPosition == 0 ||
                s[symbolPosition - 1] == ' ' ||
                s[symbolPosition - 1] == '\n'
            ) {
                val phraseStr = s.subSequence(symbolPosition, textEnd)
                // THRESHOLD of 1 requires at least one character after the symbol: "@" alone gives
                // null, "@a" gives a phrase.
                if (textEnd - symbolPosition > THRESHOLD) {
                    result.value = SuggestionPhrase(phraseStr, symbolPosition, colorToken, mentionType)
                } else {
                    result.value = null
                }
            } else {
                result.value = null
            }
        } else {
            result.value = null
        }

        return result
    }

    /**
     * Returning true at [position] ends the backwards search for the mention symbol without a match.
     */
    abstract fun stopFiltering(charSequence: CharSequence, position: Int): Boolean
}
