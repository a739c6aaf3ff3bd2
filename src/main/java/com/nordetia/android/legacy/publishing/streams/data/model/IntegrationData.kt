package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * This model represents integration specific properties of the message.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class IntegrationData(
    @JsonProperty("advocacy_options")
    var advocacyOptions: AdvocacyOptions?
) : Parcelable
