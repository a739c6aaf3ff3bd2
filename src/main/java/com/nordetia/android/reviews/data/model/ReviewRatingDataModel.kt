/*
 * Represents a review's single rating as either a star count or a recommendation, and converts the
 * API recommendation enum to the local one.
 */
package com.nordetia.android.reviews.data.model

import com.nordetia.android.core.models.engagement.RecommendationTypeCDTO

sealed class ReviewRatingDataModel {
    data class Recommendation(val recommendationType: RecommendationType) : ReviewRatingDataModel()
    data class StarBar(val filledStarCount: Int) : ReviewRatingDataModel()
}

/**
 * This when expression has no else branch, so adding a constant to RecommendationTypeCDTO breaks
 * compilation here instead of mapping it silently.
 */
internal fun RecommendationTypeCDTO.toRecommendationType(): RecommendationType =
    when (this) {
        RecommendationTypeCDTO.POSITIVE -> RecommendationType.POSITIVE
        RecommendationTypeCDTO.NEUTRAL -> RecommendationType.NEUTRAL
        RecommendationTypeCDTO.NEGATIVE -> RecommendationType.NEGATIVE
    }
