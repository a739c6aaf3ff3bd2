/*
 * Holds the chosen YouTube upload settings; each field defaults to empty or null, and tags keep
 * insertion order without duplicates.
 */
package com.nordetia.android.compose.media.settings.domain

data class YouTubeOptions(
    val tags: LinkedHashSet<String> = LinkedHashSet(),
    val privacy: Option.Privacy? = null,
    val category: Option.Category? = null,
    val playlist: Option.Playlist? = null,
    val ownership: Option.Ownership? = null,
    val audience: Option.Audience? = null,
    val ageRestriction: Option.AgeRestriction? = null,
    val allowEmbedding: Boolean? = null,
    val notifySubscribers: Boolean? = null
)
