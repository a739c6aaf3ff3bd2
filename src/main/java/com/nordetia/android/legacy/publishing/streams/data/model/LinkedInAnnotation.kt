/*
 * Holds one annotation entry, read from JSON with unknown keys ignored and passed as a Parcelable.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Entity, start and length are non-nullable, so link is the only optional field.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkedInAnnotation(
    @JsonProperty("entity")
    var entity: String,
    @JsonProperty("length")
    var length: Int,
    @JsonProperty("start")
    var start: Int,
    @JsonProperty("link")
    var link: String?
) : Parcelable
