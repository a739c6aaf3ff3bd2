/*
 * Holds the YouTube upload settings as chosen in the app; every field starts empty or null, and
 * tags keep insertion order without duplicates.
 */
package com.nordetia.android.legacy.compose.media.settings.domain

import java.util.LinkedHashSet

data class YouTubeOptions(
    val tags: LinkedHashSet<String> = linkedSetOf(),
    val privacy: Option.Privacy? = null,
    val category: Option.Category? = null,
    val playlist: Option.Playlist? = null,
    val ownership: Option.Ownership? = null,
    val audience: Option.Audience? = null,
    val ageRestriction: Option.AgeRestriction? = null,
    val allowEmbedding: Boolean? = null,
    val notifySubscribers: Boolean? = null,
)
