/*
 * Converts YouTube video options between the domain model and the API response shape, in both
 * directions. Outgoing, option wrappers are flattened to raw values and unset options stay null.
 * Incoming, the wrappers are rebuilt and missing names, tags and descriptions get defaults.
 */
@file:JvmName("VideoOptionsExtensions")

package com.nordetia.android.legacy.compose.media.settings.extensions

import com.nordetia.android.legacy.compose.media.settings.domain.CategoryApiResponse
import com.nordetia.android.legacy.compose.media.settings.domain.Option
import com.nordetia.android.legacy.compose.media.settings.domain.PlaylistApiResponse
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeOptions
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeOptionsApiResponse
import com.nordetia.android.legacy.compose.media.settings.view.VideoOwnershipFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoPrivacyFragment

/**
 * Each optional field stays null when unset, through safe calls; privacy and ownership send their
 * type's value, not the wrapper.
 */
fun YouTubeOptions.toYouTubeApiResponse(): YouTubeOptionsApiResponse {
    return with(this) {
        YouTubeOptionsApiResponse(
            youtube_tags = tags,
            category = category?.toApiResponse(),
            playlist = playlist?.toApiResponse(),
            privacy_status = privacy?.type?.value,
            license = ownership?.type?.value,
            audience = audience?.isAllowedForKids,
            age_restricted = ageRestriction?.adultsOnly,
            embeddable = allowEmbedding,
            notify_subscribers = notifySubscribers,
        )
    }
}

/**
 * The category name fills both name and title, so toCategory can read it back from either field.
 */
private fun Option.Category.toApiResponse() =
    CategoryApiResponse(
        id = id,
        name = name,
        title = name
    )

/**
 * The playlist title is sent as both name and title.
 */
private fun Option.Playlist.toApiResponse() = PlaylistApiResponse(
    id = id,
    name = title,
    title = title,
    time_created = timeCreated,
    description = description
)

/**
 * Privacy and ownership are always built, even when the response lacks them, with the type lookup
 * given an empty string instead of null. Audience and age restriction stay null when absent.
 */
fun YouTubeOptionsApiResponse.toYouTubeOptions(): YouTubeOptions {
    return with(this) {
        YouTubeOptions(
            tags = youtube_tags ?: linkedSetOf(),
            privacy = Option.Privacy(VideoPrivacyFragment.Type.Companion.valueOf(privacy_status.orEmpty())),
            category = category?.toCategory(),
            playlist = playlist?.toPlaylist(),
            ownership = Option.Ownership(VideoOwnershipFragment.Type.Companion.valueOf(license.orEmpty())),
            audience = audience?.let { Option.Audience(it) },
            ageRestriction = age_restricted?.let { Option.AgeRestriction(it) },
            allowEmbedding = embeddable,
            notifySubscribers = notify_subscribers
        )
    }
}

/**
 * The name comes from name, then title, then an empty string. For example, a null name with title
 * "Music" gives "Music".
 */
fun CategoryApiResponse.toCategory() =
    Option.Category(
        id = id,
        name = name ?: title.orEmpty()
    )

/**
 * Uses the same name fallback as toCategory, and a missing description becomes an empty string.
 */
fun PlaylistApiResponse.toPlaylist(): Option.Playlist =
    Option.Playlist(
        id,
        name ?: title.orEmpty(),
        time_created,
        description.orEmpty()
    )
