/*
 * Models a review rating as either a star count or a recommendation, and converts the CDTO
 * recommendation enum into the domain one.
 */
package com.nordetia.android.reviews.data.models

import com.nordetia.android.core.cdto.RecommendationType as RecommendationTypeCDTO

sealed class ReviewRatingDataModel {

    data class StarBar(val filledStarCount: Int) : ReviewRatingDataModel()

    data class Recommendation(
        val recommendationType: RecommendationType
    ) : ReviewRatingDataModel()
}

/**
 * Maps each CDTO constant to the domain constant of the same name. The when is exhaustive, so it
 * needs no else branch.
 */
fun RecommendationTypeCDTO.toRecommendationType(): RecommendationType {
    return when (this) {
        RecommendationTypeCDTO.POSITIVE -> RecommendationType.POSITIVE
        RecommendationTypeCDTO.NEUTRAL -> RecommendationType.NEUTRAL
        RecommendationTypeCDTO.NEGATIVE -> RecommendationType.NEGATIVE
    }
}
