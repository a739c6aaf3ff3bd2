/*
 * Turns a post page's HTML into InstagramMetaData by reading meta tag contents through the
 * injected SocialHTMLParser and cutting fields out of them with string and regex rules. The handle
 * and both counts come from the description tag. The text comes from the title tag, or from the
 * description when the title is empty.
 */
package com.nordetia.mobile.commons.scraper

class InstagramMetaDataScraper(private val htmlParser: SocialHTMLParser) {

    fun parse(html: String): InstagramMetaData {
        val description = htmlParser.parseDescriptionTag(html)
        val title = htmlParser.parseTitleTag(html)
        val parsedDescription =
            (if (title.isNotEmpty()) parseDescription(title) else parseDescription(description))
                ?: ""
        val parsedHandle = parseHandle(description) ?: ""
        val parsedImageUrl = htmlParser.parseImageTag(html)
        val parsedVideoUrl = htmlParser.parseVideoTag(html)
        val parsedLikesCount = parseLikesCount(description)
        val parsedCommentsCount = parseCommentsCount(description)
        return InstagramMetaData(
            parsedDescription,
            parsedHandle,
            parsedCommentsCount,
            parsedLikesCount,
            parsedImageUrl,
            parsedVideoUrl
        )
    }

    /**
     * Keeps what follows the first colon and opening curly quote and drops a trailing closing
     * quote; without that delimiter the whole string is kept.
     */
    private fun parseDescription(content: String): String? {
        return content.substringAfter(": “").removeSuffix("”")
    }

    private fun parseHandle(content: String): String? {
        val regex = "@\\w+".toRegex()
        val match = regex.find(content)
        return match?.value
    }

    private fun parseCommentsCount(content: String): String? {
        // The greedy match stays on one line. For "12 Likes, 3 Comments - x" it is "12 Likes, 3
        // Comments", and the text after the first comma gives "3".
        val regex = ".+ Comments".toRegex()
        val match = regex.find(content)
        return match?.value?.substringAfter(", ")?.removeSuffix(" Comments")
    }

    private fun parseLikesCount(content: String): String? {
        // The match runs from the line start to the last " Likes", so "12 Likes, 3 Comments"
        // yields "12".
        val regex = ".+ Likes".toRegex()
        val match = regex.find(content)
        return match?.value?.removeSuffix(" Likes")
    }
}
