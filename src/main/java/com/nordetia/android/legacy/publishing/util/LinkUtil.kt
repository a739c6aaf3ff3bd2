/*
 * Finds and classifies URLs in text. Extraction goes through the link finder's Twitter extractor,
 * bit.ly links are filtered out by prefix, and validity is checked with Patterns.WEB_URL.
 */
package com.nordetia.android.legacy.publishing.util

import android.util.Patterns
import com.nordetia.android.legacy.util.NewLinkFinder
import java.util.Locale
import javax.inject.Inject

private const val HTTPS_BIT_LY = "https://bit.ly"
private const val HTTP_BIT_LY = "http://bit.ly"

class LinkUtil @Inject constructor(private val linkFinder: NewLinkFinder) {
    fun extractLinks(text: String): List<String> {
        return linkFinder.twitterExtractor.extractURLs(text)
    }

    fun extractNonBitlyLinks(text: String): List<String> {
        return extractLinks(text).filterNot { link -> isBitlyLink(link) }
    }

    fun isBitlyLink(link: String): Boolean {
        return (link.startsWith(HTTP_BIT_LY) || link.startsWith(HTTPS_BIT_LY))
    }

    /**
     * The text is trimmed first, and matches() then requires the whole remaining text to be a
     * single URL.
     */
    fun isValidWebUrl(text: CharSequence): Boolean = Patterns.WEB_URL.matcher(text.trim()).matches()

    fun isInternalUrl(text: String): Boolean {
        return text.lowercase(Locale.ROOT).contains("internal-app.example")
    }
}
