/*
 * Holds the actions object of an article payload: one optional action, mapped from a snake_case
 * JSON key.
 */
package com.nordetia.android.legacy.findcontent.common.repository.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.Action

@JsonIgnoreProperties(ignoreUnknown = true)
data class ArticleActionsResponse(@JsonProperty(value = "send_to_bambu") val sendToBambu: Action? = null)
