package com.nordetia.android.reviews.data.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO

/**
 * Represents a response that is returned from posting a reply to a review.
 */
data class ReviewReplySuccessResponse(@JsonProperty(value = "status") val status: String? = null,
                                      @JsonProperty(value = "msg") val messageCDTO: EngagementMessageCDTO)
