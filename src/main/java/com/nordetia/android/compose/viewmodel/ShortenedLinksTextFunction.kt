/*
 * Rewrites the post text with shortened URLs and moves mentions so they still point at the same
 * words. Each returned link whose long URL occurs in the text is replaced at its first occurrence,
 * and its original position and length saving are recorded. Every mention after such a position
 * moves left by the sum of those savings. A response with null data gives null.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.compose.domain.Link
import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.models.ShortenedLink
import com.nordetia.android.publishing.util.Resource

class ShortenedLinksTextFunction( private val outer: ComposeViewModelInsertShortenedLinksLiveDataInlinedSwitchMapClosure ) :
    Function<Any?, TextData?> {
    override fun apply(response: Any?): TextData? {
        val links = (response as Resource<List<ShortenedLink>>)
        val shortenedLinks = links.data
        return shortenedLinks?.let {
            var count = 0
            var message = this.outer.textData.text
            val mentions = ArrayList<Int>()
            val reductions = ArrayList<Int>()
            links.data?.forEach { link ->
                val startIndex = message.indexOf(link.long_url)
                if (startIndex > -1) {
                    // The position comes from the original text, not the partly rewritten message,
                    // so it can be compared with mention starts, which refer to the original text.
                    mentions.add(this.outer.textData.text.indexOf(link.long_url))
                    val endIndex = startIndex + link.long_url.length
                    message = message.replaceRange(startIndex, endIndex, link.url)
                    count += ( link.long_url.length - link.url.length )
                    reductions.add(link.long_url.length - link.url.length)
                }
            }
            // This copy carries the shortened links; the returned copy below builds on it.
            val withLinks = this.outer.textData.copy(text = message, links = shortenedLinks.map {
                Link(url = it.url, isShortened = true)
            })
            withLinks.copy(
                text = message,
                mentions = this.outer.textData.mentions.map { mention ->
                    if (mentions.any { mention.start > it }) {
                        // For example, a 30-character long URL at index 5 shortened to 20
                        // characters saves 10, so a mention starting at 50 moves to 40, while a
                        // mention at 3 stays where it is.
                        mention.copy(start = mention.start - mentions.indices.filter { mention.start > mentions[it] }.sumOf { reductions[it] })
                    } else {
                        mention
                    }
                }
            )
        }
    }
}
