/*
 * Wraps the drafts array found under the data key; Jackson binds it through the constructor.
 */
package com.nordetia.android.legacy.publishing.draft.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.publishing.streams.data.model.HydratedPubPostDTO

data class DraftHydratedPubPostDTOResponse(
    @param:JsonProperty("drafts")
    val drafts: List<HydratedPubPostDTO>
)
