/*
 * Holds the post text, handle, counts and media URLs scraped from a page.
 */
package com.nordetia.mobile.commons.scraper

data class InstagramMetaData(
    val description: String,
    val handle: String,
    val commentsCount: String?,
    val likesCount: String?,
    val imageUrl: String?,
    val videoUrl: String?
)
