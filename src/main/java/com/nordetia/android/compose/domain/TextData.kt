package com.nordetia.android.compose.domain

import com.nordetia.android.compose.mention.model.dao.Mention
import com.nordetia.android.compose.mention.model.dao.MentionableFilterType
import com.twitter.twittertext.Extractor
import java.util.regex.Pattern

/**
 * Text together with its mentions, Twitter entities, cursor position and links.
 */
data class TextData(
        val text: CharSequence = "",
        val mentions: List<Mention> = emptyList(),
        val twitterEntities: List<Extractor.Entity> = emptyList(),
        val cursorPosition: Int = text.length,
        val links: List<Link> = emptyList()
) {

    /**
     * Helper property that is `true` if any mentions or Twitter entities are present.
     */
    val hasMentions: Boolean = mentions.isNotEmpty() || twitterEntities.isNotEmpty()

    /**
     * Helper property that is `true` if there are any links
     * that are not shortened.
     */
    val hasNonShortenedLinks: Boolean = links.any { !it.isShortened }

    /**
     * Get the Facebook page mentions associated with the mentions
     */
    val facebookPageMentions: List<Mention>
        get() = mentions.filter { it.type == MentionableFilterType.Facebook }

    /**
     * Get the LinkedIn mentions associated with the mentions
     */
    val linkedInMentions: List<Mention>
        get() = mentions.filter { it.type == MentionableFilterType.LinkedIn }

    /**
     * Use this function to get the data formatted with the mention ids instead of names
     */

    fun toIdsFromNames(): TextData {
        var txt = text

        val entities = ArrayList<Mention>()
        var shift = 0

        // Mentions are handled in ascending start order, and each is replaced at its start,
        // shifted by the length changes of earlier replacements.
        mentions.sortedBy { it.start }.forEach {
            val swapWithId = "@[" + it.id + "]"

            val start = it.start + shift

            // Replaces it.length characters from that position.
            txt = txt.replaceRange(start, start + it.length, swapWithId)
            shift += swapWithId.length - it.length

            // The copy records where the id token now sits, e.g. an id of "42" gives "@[42]" with
            // length 5.
            entities.add(it.copy(

                start = start,
                length = swapWithId.length
            ))
        }

        return copy(text = txt, mentions = entities)
    }

    /**
     * Use this function to get the data formatted with the mention names instead of the ids
     */

    fun toNamesFromIds(): TextData {
        var txt = text

        val entities = ArrayList<Mention>()

        val regex = Pattern.compile("\\@\\[(.*?)\\]", Pattern.CASE_INSENSITIVE)

        mentions.forEach {
            // The matcher is rebuilt on the updated text each pass, so find() always sees the
            // first remaining "@[...]" token.
            val m = regex.matcher(txt)
            if (m.find()) {
                val currentId = m.group(0)
                val substr = currentId.substring(currentId.indexOf("@[")+2, currentId.indexOf("]"))
                // A mention is kept only when the first token's id matches it, so ids are expected
                // in the same order as mentions.
                if (substr.equals(it.id)) {
                    txt = txt.replaceFirst(Pattern.quote(currentId).toRegex(), it.name.toString())
                    entities.add(it.copy(start = m.start(), length = it.name.length))
                }
            }
        }

        // Fall back to the original mentions when no id in the text matched
        if (entities.isEmpty()) {
            entities.addAll(mentions)
        }

        // Text lengths change after the swap, so the cursor is moved to the end.
        return copy(text = txt, mentions = entities, cursorPosition = txt.length)
    }
}
