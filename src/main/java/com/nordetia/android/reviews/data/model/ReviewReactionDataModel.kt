package com.nordetia.android.reviews.data.model

/**
 * A reactionType that is null or matches no ReviewActionType gives OTHER.
 */
data class ReviewReactionDataModel(
    val reactionType: String?,
    val actor: ReviewActorDataModel?,
    val type: ReviewActionType = ReviewActionType.values().find { it.reaction == reactionType } ?: ReviewActionType.OTHER
)
