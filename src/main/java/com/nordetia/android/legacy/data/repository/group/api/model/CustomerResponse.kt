/*
 * Jackson model of a group's customer, holding its id and name; unknown JSON keys are skipped.
 */
package com.nordetia.android.legacy.data.repository.group.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomerResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("name") val name: String,
)
