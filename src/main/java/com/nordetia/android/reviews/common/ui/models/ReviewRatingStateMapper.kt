/*
 * Turns a review's rating data into a rating state, or null when no rating is shown. A null rating
 * gives null. Star bar ratings pick a network's star image by count, only for Google My Business,
 * TripAdvisor and Yelp. Recommendation ratings apply only to networks in showsRecommendationRating
 * and add an icon, a string and the first recipient's name. A star count outside one to five
 * throws.
 */
package com.nordetia.android.reviews.common.ui.models

import androidx.annotation.DrawableRes
import com.nordetia.android.R
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.reviews.data.models.RecommendationType
import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.data.models.ReviewRatingDataModel

/**
 * Maps a [ReviewDataModel] to a [ReviewRatingState].
 * Returns null if no rating should be shown.
 */
internal fun ReviewDataModel.toReviewRatingState(): ReviewRatingState? =
    when (val data = rating) {
        // No rating data means no rating row.
        null -> null
        is ReviewRatingDataModel.Recommendation -> getRecommendationUiState(data.recommendationType, this)
        is ReviewRatingDataModel.StarBar -> getStarBarUiState(data.filledStarCount, this)
    }

private fun getStarBarUiState(starCount: Int, model: ReviewDataModel): ReviewRatingState? =
    if (listOf(SocialEnum.GOOGLE_MY_BUSINESS, SocialEnum.TRIPADVISOR, SocialEnum.YELP).contains(model.socialEnum))
        ReviewRatingState(ratingImageRes = getStarBarRatingImageFrom(ratingCount = starCount, socialEnum = model.socialEnum))
    else
        null

/**
 * Each list holds five images, indexed by star count minus one.
 */
@DrawableRes private fun getStarBarRatingImageFrom(ratingCount: Int, socialEnum: SocialEnum): Int {
    val googleMyBusinessStarImages = listOf(
        R.drawable.google_my_business_one,
        R.drawable.google_my_business_two,
        R.drawable.google_my_business_three,
        R.drawable.google_my_business_four,
        R.drawable.google_my_business_five
    )
    val tripAdvisorStarImages = listOf(
        R.drawable.tripadvisor_one,
        R.drawable.tripadvisor_two,
        R.drawable.tripadvisor_three,
        R.drawable.tripadvisor_four,
        R.drawable.tripadvisor_five
    )
    val yelpStarImages = listOf(
        R.drawable.yelp_one,
        R.drawable.yelp_two,
        R.drawable.yelp_three,
        R.drawable.yelp_four,
        R.drawable.yelp_five
    )

    // Throws IllegalArgumentException for counts such as 0 or 6, so the indexing below stays
    // within the five entries.
    require(ratingCount in 1..5) { "Count: $ratingCount for rating must be between 1 and 5" }

    return when (socialEnum) {
        // For example, a count of 3 reads index 2, the three star image.
        SocialEnum.GOOGLE_MY_BUSINESS -> googleMyBusinessStarImages[ratingCount - 1]
        SocialEnum.TRIPADVISOR -> tripAdvisorStarImages[ratingCount - 1]
        SocialEnum.YELP -> yelpStarImages[ratingCount - 1]
        else -> error("Star Bar style rating does not apply to socialEnum: $socialEnum")
    }
}

private fun getRecommendationUiState(
    recommendationType: RecommendationType,
    model: ReviewDataModel
): ReviewRatingState? {
    // Any network outside the list gets null, so no recommendation row appears.
    return if (ReviewNetworkUiModelConstants.showsRecommendationRating.contains(model.socialEnum)) {
        // A null or empty profile list yields a null secondary text.
        val profile = model.toProfiles?.firstOrNull()

        // Each recommendation type picks an image and string pair; the when covers the three types
        // with no else branch.
        val (ratingImage, ratingString) = when (recommendationType) {
            RecommendationType.POSITIVE -> R.drawable.ic_recommends_filled to R.string.recommends
            // NEUTRAL shows the same string as NEGATIVE.
            RecommendationType.NEUTRAL -> R.drawable.ic_recommends_filled to R.string.does_not_recommend
            RecommendationType.NEGATIVE -> R.drawable.ic_recommends_filled to R.string.does_not_recommend
        }

        ReviewRatingState(
            ratingImageRes = ratingImage,
            ratingStringRes = ratingString,
            ratingSecondaryText = profile?.name
        )
    } else null
}
