/*
 * Holds composer text with its mentions, extracted entities, cursor and links, and converts
 * mentions between display names and @[id] tokens. toIdsFromNames rewrites name spans in start
 * order while tracking a running offset shift, and toNamesFromIds swaps @[id] tokens back to
 * names. Both return a copy with new text and mention offsets.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.compose.mention.model.dao.Mention
import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType
import com.twitter.twittertext.Extractor
import java.util.regex.Pattern

data class TextData(
  val text: CharSequence = "",
  val mentions: List<Mention> = emptyList(),
  val xEntities: List<Extractor.Entity> = emptyList(),
  val cursorPosition: Int = text.length,
  val links: List<Link> = emptyList()
) {
  val hasMentions: Boolean = mentions.isNotEmpty() || xEntities.isNotEmpty()

  val hasNonShortenedLinks: Boolean = links.any { !it.isShortened }

  fun getFacebookPageMentions(): List<Mention> {
    return mentions.filter { it.type == MentionableFilterType.Facebook }
  }

  fun getLinkedInMentions(): List<Mention> {
    return mentions.filter { it.type == MentionableFilterType.LinkedIn }
  }

  // Replaces each mention's name in the text with its @[id] form, in order of position.
  fun toIdsFromNames(): TextData {
    val newMentions = mutableListOf<Mention>()
    var currentText = text
    var shift = 0
    for (mention in mentions.sortedBy { it.start }) {
      val idAsAt = getIdAsAt(mention.id)
      // Uses mention.start, moved by the length changes of earlier rewrites.
      val startPosition = mention.start + shift
      val lengthDiff = idAsAt.length
      currentText = currentText.replaceRange(
          startPosition,
          (mention.length + startPosition),
          idAsAt
      )
      // Later mentions move by this accumulated length change: the name "Ann" (3) at 10 with id
      // "42" becomes "@[42]" (5), so every following start shifts by +2.
      shift += idAsAt.length - mention.length
      // The rewritten mention spans the token, so its length is the token length, not the name
      // length.
      val newMention = mention.copy(start = startPosition, length = lengthDiff)
      newMentions.add(newMention)
    }
    return copy(text = currentText, mentions = newMentions)
  }

  // Returns ids, but with @[...]
  private fun getIdAsAt(id: CharSequence): CharSequence {
    return buildString {
      append("@[")
      append(id)
      append("]")
    }
  }

  fun toNamesFromIds(): TextData {
    val newMentions = mutableListOf<Mention>()
    var currentText = text

    // Looks for ids in text, filters mentions based on that.
    val regex = Pattern.compile("""\@\[(.*?)\]""", Pattern.CASE_INSENSITIVE)

    for (mention in mentions) {
      val input = currentText
      val matcher = regex.matcher(input)
      // Each pass checks only the first @[...] token left in the text, which works because
      // replaced tokens disappear. A mention is kept only if that token's id equals its id.
      if (matcher.find()) {
        val match = matcher.group(0)!!
        val id = match.substring(match.indexOf("@[") + 2, match.indexOf("]"))
        if (id == mention.id) {
          currentText = Pattern.quote(match).toRegex().replaceFirst(currentText, mention.name.toString())
          // The token's start in the text before replacement is also where the name now begins.
          val newMention = mention.copy(start = matcher.start(), length = mention.name.length)
          newMentions.add(newMention)
        }
      }
    }
    // If no token matched any mention, the original mentions are kept unchanged.
    if (newMentions.isEmpty()) {
      newMentions.addAll(mentions)
    }
    return copy(text = currentText, mentions = newMentions, cursorPosition = currentText.length)
  }
}
