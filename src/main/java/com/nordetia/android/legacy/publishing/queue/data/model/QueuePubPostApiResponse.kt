/*
 * Jackson root of the queue response; an absent data key leaves it null.
 */
package com.nordetia.android.legacy.publishing.queue.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class QueuePubPostApiResponse(
    @JsonProperty("data") val data: QueueHydratedPubPostDTOResponse?,
)
