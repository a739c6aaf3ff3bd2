/*
 * Holds the actions attached to an article in an API response, of which only the send_to_bambu
 * entry is read.
 */
package com.nordetia.android.findcontent.common.repository.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.models.Action

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class ArticleActionsResponse(
    @JsonProperty("send_to_bambu")
    val sendToBambu: Action? = null,
)
