/*
 * Converts video option models to and from their API response shapes. Outgoing conversion flattens
 * each optional setting into a primitive field or a nested response. Incoming conversion rebuilds
 * the option wrappers and fills in empty defaults where the response lacks text or tags.
 */
package com.nordetia.android.compose.media.settings.extensions

import com.nordetia.android.compose.media.settings.domain.CategoryApiResponse
import com.nordetia.android.compose.media.settings.domain.Option
import com.nordetia.android.compose.media.settings.domain.PlaylistApiResponse
import com.nordetia.android.compose.media.settings.domain.YouTubeOptions
import com.nordetia.android.compose.media.settings.domain.YouTubeOptionsApiResponse
import com.nordetia.android.compose.media.settings.view.VideoOwnershipFragment
import com.nordetia.android.compose.media.settings.view.VideoPrivacyFragment
import java.util.LinkedHashSet

/**
 * The category name fills both name and title, so toCategory reads it back whichever field it
 * checks first.
 */
private fun Option.Category.toApiResponse(): CategoryApiResponse {
    return CategoryApiResponse(
        id = id,
        name = name,
        title = name
    )
}

/**
 * The playlist title is written to both name and title, matching the fallback order in toPlaylist.
 */
private fun Option.Playlist.toApiResponse(): PlaylistApiResponse {
    return PlaylistApiResponse(
        id = id,
        name = title,
        title = title,
        time_created = timeCreated,
        description = description
    )
}

/**
 * Prefers name over title; if both are null, the name becomes an empty string.
 */
fun CategoryApiResponse.toCategory(): Option.Category {
    return Option.Category(
        id = id,
        name = name ?: title ?: ""
    )
}

/**
 * Uses the same name-then-title fallback as toCategory, and a null description becomes an empty
 * string.
 */
fun PlaylistApiResponse.toPlaylist(): Option.Playlist {
    return Option.Playlist(
        id = id,
        title = name ?: title ?: "",
        timeCreated = time_created,
        description = description ?: ""
    )
}

/**
 * Each absent option becomes a null field. Privacy and ownership are sent as their type's value.
 */
fun YouTubeOptions.toYouTubeApiResponse(): YouTubeOptionsApiResponse {
    return YouTubeOptionsApiResponse(
        youtube_tags = tags,
        category = category?.toApiResponse(),
        playlist = playlist?.toApiResponse(),
        privacy_status = privacy?.type?.value,
        license = ownership?.type?.value,
        audience = audience?.isAllowedForKids,
        age_restricted = ageRestriction?.adultsOnly,
        embeddable = allowEmbedding, // API name differs
        notify_subscribers = notifySubscribers
    )
}

/**
 * Privacy and ownership are always wrapped, even when the response omits them. Audience and age
 * restriction stay null when absent.
 */
fun YouTubeOptionsApiResponse.toYouTubeOptions(): YouTubeOptions {
    return YouTubeOptions(
        tags = youtube_tags ?: LinkedHashSet(),
        privacy = Option.Privacy(VideoPrivacyFragment.Type.Companion.valueOf(privacy_status)),
        category = category?.toCategory(),
        playlist = playlist?.toPlaylist(),
        ownership = Option.Ownership(VideoOwnershipFragment.Type.Companion.valueOf(license)),
        audience = audience?.let { Option.Audience(it) },
        ageRestriction = age_restricted?.let { Option.AgeRestriction(it) },
        allowEmbedding = embeddable,
        notifySubscribers = notify_subscribers
    )
}
