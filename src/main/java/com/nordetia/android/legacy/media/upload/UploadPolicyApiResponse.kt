/*
 * Holds an upload policy reply read by Jackson, mapping "action" to url and the "fields" list to
 * params, and skipping unknown keys.
 */
package com.nordetia.android.legacy.media.upload

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.NameValuePair

@JsonIgnoreProperties(ignoreUnknown = true)
class UploadPolicyApiResponse(
    @JsonProperty("action") val url: String,
    @JsonProperty("fields") val params: List<NameValuePair>
)
