/*
 * Wraps the injected link finder to pull URLs from message text and to separate bit.ly links from
 * other links. It also reports whether text has links beyond a baseline set through
 * updateBaseText.
 */
package com.nordetia.android.publishing.util

import com.nordetia.android.util.NewLinkFinder
import javax.inject.Inject

class LinkUtil @Inject constructor(private val linkFinder: NewLinkFinder) {

    fun extractLinks(text: String): List<String> {
        return linkFinder.twitterExtractor.extractURLs(text)
    }

    fun extractNonBitlyLinks(text: String): List<String> {
        // Uses the same extraction as extractLinks, then drops every URL that isBitlyLink accepts.
        return extractLinks(text).filterNot { isBitlyLink(it) }
    }

    fun updateBaseText(messageText: String) {
        linkFinder.setBaselineText(messageText)
    }

    fun hasNonShortenedLinks(text: String): Boolean {
        return linkFinder.newLinksPresent(text)
    }

    fun isBitlyLink(link: String): Boolean {
        return link.startsWith(HTTP_BIT_LY) || link.startsWith(HTTPS_BIT_LY)
    }
}

private const val HTTPS_BIT_LY = "https://bit.ly"
private const val HTTP_BIT_LY = "http://bit.ly"
