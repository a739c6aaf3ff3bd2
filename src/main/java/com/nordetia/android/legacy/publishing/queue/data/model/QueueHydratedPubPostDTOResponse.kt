/*
 * Jackson model for the response's data block, holding the hydrated posts read from the results
 * key.
 */
package com.nordetia.android.legacy.publishing.queue.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.publishing.streams.data.model.HydratedPubPostDTO

data class QueueHydratedPubPostDTOResponse(
    @JsonProperty("results") val results: List<HydratedPubPostDTO>,
)
