/*
 * Reads Open Graph meta tags with Jsoup. Each lookup returns the content attribute of the first
 * meta element carrying that property. All four lookups share one cached parsed Document.
 */
package com.nordetia.mobile.commons.scraper

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

class SocialHTMLParserImpl : SocialHTMLParser {
    /**
     * Kept between calls on this instance and replaced when getDocument receives different HTML.
     */
    private var cache: Document? = null

    /**
     * A missing tag gives an empty string here and for the title, while the image and video
     * lookups give null.
     */
    override fun parseDescriptionTag(html: String): String {
        return getMetaTags(getDocument(html)).select("meta[property=$TAG_DESCRIPTION]")
            .firstOrNull()?.attr("content") ?: ""
    }

    override fun parseTitleTag(html: String): String {
        return getMetaTags(getDocument(html)).select("meta[property=$TAG_TITLE]").firstOrNull()
            ?.attr("content") ?: ""
    }

    override fun parseImageTag(html: String): String? {
        return getMetaTags(getDocument(html)).select("meta[property=$TAG_IMAGE]").firstOrNull()
            ?.attr("content")
    }

    override fun parseVideoTag(html: String): String? {
        return getMetaTags(getDocument(html)).select("meta[property=$TAG_VIDEO]").firstOrNull()
            ?.attr("content")
    }

    private fun getDocument(html: String): Document {
        if (cache == null) {
            cache = Jsoup.parse(html)
        } else {
            // Compares with Jsoup's re-serialized HTML, so the cache is reused only when the input
            // matches that output exactly.
            if (cache!!.html() != html) {
                cache = Jsoup.parse(html)
            }
        }
        return cache!!
    }

    private fun getMetaTags(document: Document): Elements {
        return document.getElementsByTag("meta")
    }
}
