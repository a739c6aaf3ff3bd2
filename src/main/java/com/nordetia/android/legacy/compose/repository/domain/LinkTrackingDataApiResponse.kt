/*
 * Describes the JSON body returned when tracking is added to a URL. The original and updated URLs
 * are non-null, while the id, shortened and tracked URLs may be absent.
 */
package com.nordetia.android.legacy.compose.repository.domain

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE
)
class LinkTrackingDataApiResponse(
    @JsonProperty("tracked_url_id") val trackedUrlId: String?,
    @JsonProperty("original_url") val originalUrl: String,
    @JsonProperty("updated_url") val updatedUrl: String,
    @JsonProperty("shortened_url") val shortenedUrl: String?,
    @JsonProperty("tracked_url") val trackedUrl: String?
)
