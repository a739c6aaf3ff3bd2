/*
 * Groups a link's previews per network, one LinkMetaNetworkPreview each for twitter, facebook and
 * linkedin, any of which may be null.
 */
package com.nordetia.android.legacy.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Networks not listed here are ignored when parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkMetaPreview(
    @param:JsonProperty("twitter") val twitter: LinkMetaNetworkPreview?,
    @param:JsonProperty("facebook") val facebook: LinkMetaNetworkPreview?,
    @param:JsonProperty("linkedin") val linkedin: LinkMetaNetworkPreview?
)
