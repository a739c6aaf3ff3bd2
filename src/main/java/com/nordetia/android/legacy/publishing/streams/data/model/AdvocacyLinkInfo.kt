/*
 * Carries a link's title, description, url and caption. Jackson fills each one from the JSON field
 * of the same name and skips unknown fields, and @Parcelize generates the Parcelable
 * implementation.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class AdvocacyLinkInfo (
    @JsonProperty("title")
    var title: String,
    @JsonProperty("description")
    var description: String,
    @JsonProperty("url")
    var url: String,
    @JsonProperty("caption")
    var caption: String
) : Parcelable
