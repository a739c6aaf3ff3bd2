package com.nordetia.android.reviews.data.models

import com.nordetia.android.core.model.ActorDataModel

/**
 * type is derived at construction: a null reactionType becomes OTHER, and any string that is not a
 * ReviewActionType name makes valueOf throw.
 */
data class ReviewReactionDataModel(
    val reactionType: String?,
    val actor: ActorDataModel?,
    val type: ReviewActionType = ReviewActionType.valueOf(reactionType ?: "OTHER")
)
