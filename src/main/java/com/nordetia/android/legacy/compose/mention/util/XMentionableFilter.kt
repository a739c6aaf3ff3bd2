package com.nordetia.android.legacy.compose.mention.util

import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType
import javax.inject.Inject

class XMentionableFilter @Inject constructor() : MentionableFilter() {

    /**
     * Waits one second after typing before a suggestion is emitted.
     */
    override val debounce: Long = 1000L

    /**
     * A space or newline ends the word being typed, so no mention can span it.
     */
    override fun stopFiltering(s: CharSequence, index: Int): Boolean = s[index] == ' ' || s[index] == '\n'

    override val mentionType: MentionableFilterType = MentionableFilterType.X
    /**
     * X mentions ask for color tokens in their suggestion phrases.
     */
    override val colorToken = true

    companion object {
        // \B is non-word boundary, which means the string before the @ sign isn't-a-string
        // Ex: "my email@test.com" will not return a match.
        const val X_MENTION_REGEX = "\\B@[a-z0-9_-]+"
    }
}
