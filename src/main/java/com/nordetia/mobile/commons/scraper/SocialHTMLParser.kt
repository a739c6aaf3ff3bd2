/*
 * Extracts Open Graph meta tag contents from a page's HTML string.
 */
package com.nordetia.mobile.commons.scraper

interface SocialHTMLParser {
    fun parseDescriptionTag(html: String): String
    fun parseTitleTag(html: String): String
    fun parseImageTag(html: String): String?
    fun parseVideoTag(html: String): String?
}
