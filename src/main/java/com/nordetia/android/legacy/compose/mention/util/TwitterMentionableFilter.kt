/*
 * Sets up Twitter mention filtering with colored tokens and a 1000 debounce, and stops filtering
 * at a typed space or newline.
 */
package com.nordetia.android.legacy.compose.mention.util

import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType
import javax.inject.Inject

class TwitterMentionableFilter @Inject constructor() : MentionableFilter() {

    companion object {
        const val TWITTER_MENTION_REGEX = "\\B@[a-z0-9_-]+"
    }

    override val mentionType: MentionableFilterType = MentionableFilterType.Twitter
    override val colorToken: Boolean = true
    override val debounce: Long = 1000

    /**
     * end must be a valid index into s, or the lookup throws.
     */
    override fun stopFiltering(s: CharSequence, end: Int): Boolean {
        return s[end] == ' ' || s[end] == '\n'
    }
}
