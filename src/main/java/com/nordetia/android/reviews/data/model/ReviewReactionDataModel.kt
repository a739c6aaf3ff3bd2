package com.nordetia.android.reviews.data.model

/**
 * valueOf throws if reactionType matches no ReviewActionType name; null uses "OTHER".
 */
data class ReviewReactionDataModel(
    val reactionType: String?,
    val actor: ReviewActorDataModel?,
    val type: ReviewActionType = ReviewActionType.valueOf(reactionType ?: "OTHER")
)
