package com.nordetia.android.reviews.data.model

/**
 * Exactly one kind of rating per review: either stars or a recommendation, never both.
 */
sealed class ReviewRatingDataModel {
    data class Recommendation(val recommendationType: RecommendationType) : ReviewRatingDataModel()
    data class StarBar(val filledStarCount: Int) : ReviewRatingDataModel()
}
