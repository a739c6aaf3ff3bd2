/*
 * Jackson model of one suggested location. Getter and setter auto-detection is off, so binding
 * goes through the annotated constructor properties. Unknown JSON fields are ignored, and
 * single_line_address maps to address.
 */
package com.nordetia.android.publishing.location.repository.domain

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(
    setterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    getterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)
data class SuggestedLocationApiResponse(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("single_line_address") val address: String?
)
