package com.nordetia.android.reviews.data.models

import com.nordetia.android.core.model.ActorDataModel

/**
 * type is derived at construction: a null reactionType, or any string that is not a
 * ReviewActionType's reaction, becomes OTHER.
 */
data class ReviewReactionDataModel(
    val reactionType: String?,
    val actor: ActorDataModel?,
    val type: ReviewActionType = ReviewActionType.values().find { it.reaction == reactionType } ?: ReviewActionType.OTHER
)
