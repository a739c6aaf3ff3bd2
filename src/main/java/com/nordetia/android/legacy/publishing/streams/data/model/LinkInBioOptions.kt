/*
 * Pairs a link with optional alt text, mapped from JSON and passed as a Parcelable.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Only link is declared non-nullable, while altText may be null.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkInBioOptions(
    @JsonProperty("link")
    var link: String,
    @JsonProperty("alt_text")
    var altText: String?
) : Parcelable
