/*
 * Top-level draft response; data and actions are nullable, so either key may be absent.
 */
package com.nordetia.android.legacy.publishing.draft.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class DraftPubPostApiResponse(
    @param:JsonProperty("data")
    val data: DraftHydratedPubPostDTOResponse?,
    @param:JsonProperty("actions")
    val draftActions: DraftActions?
)
