/*
 * Holds the YouTube publishing settings for a post, mapped to snake_case JSON keys by Jackson and
 * passable between Android components as a Parcelable.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Unknown JSON keys are skipped instead of failing the read, and playlist is the only property
 * that may be null.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class YouTubeOptions(
    @JsonProperty("category") var category: YouTubeIdNamePair,
    @JsonProperty("privacy_status") var privacyStatus: YouTubePrivacyOptions,
    @JsonProperty("license") var license: YouTubeLicense,
    @JsonProperty("notify_subscribers") var notifySubscribers: Boolean,
    @JsonProperty("embeddable") var embeddable: Boolean,
    @JsonProperty("age_restricted") var ageRestricted: Boolean,
    @JsonProperty("made_for_kids") var madeForKids: Boolean,
    @JsonProperty("youtube_tags") var youtubeTags: List<String>,
    @JsonProperty("playlist") var playlist: YouTubeIdNamePair?
) : Parcelable
