/*
 * Wraps a single influence level read from JSON, where other fields are ignored; the parcelize
 * plugin generates the Parcelable code.
 */
package com.nordetia.android.core.models.engagement

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class Twitter(
        @JsonProperty("influence_level") val influenceLevel :Int
): Parcelable
