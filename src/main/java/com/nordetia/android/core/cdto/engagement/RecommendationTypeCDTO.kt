/*
 * Lists three recommendation values, each tied by Jackson to the same uppercase string in JSON.
 */
package com.nordetia.android.core.cdto.engagement

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Enum representing EngageApi2 Recommendation
 */
enum class RecommendationTypeCDTO {
  @JsonProperty(value = "POSITIVE")
  POSITIVE,
  @JsonProperty(value = "NEUTRAL")
  NEUTRAL,
  @JsonProperty(value = "NEGATIVE")
  NEGATIVE
}
