/*
 * Holds an approval response's post list and optional actions. Jackson builds it through
 * ApprovalApiResponseDeserializer instead of default property binding.
 */
package com.nordetia.android.legacy.publishing.approval.data.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.nordetia.android.legacy.publishing.streams.data.model.HydratedPubPostDTO
import com.nordetia.android.legacy.publishing.streams.data.util.ApprovalApiResponseDeserializer

@JsonDeserialize(using = ApprovalApiResponseDeserializer::class)
data class ApprovalPubPostApiResponse(
    val data: List<HydratedPubPostDTO>,
    val actions: ApprovalActions?
)
