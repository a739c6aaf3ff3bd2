/*
 * Groups the link previews for Twitter, Facebook and LinkedIn; any network missing from the JSON
 * is left null.
 */
package com.nordetia.android.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkMetaPreview(
    @JsonProperty("twitter") val twitter: LinkMetaNetworkPreview?,
    @JsonProperty("facebook") val facebook: LinkMetaNetworkPreview?,
    @JsonProperty("linkedin") val linkedin: LinkMetaNetworkPreview?
)
