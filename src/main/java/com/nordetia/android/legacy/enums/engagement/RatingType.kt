/*
 * Models the closed set of review rating filters: five star levels and two recommendation
 * outcomes, each a data object carrying an API value, a lookup key and a drawable. get maps an API
 * value back to its object, and getAllRatingTypes lists every object. getName turns an object into
 * display text by branching on the two subfamilies, using a plural string for stars and a plain
 * string for recommendations.
 */
package com.nordetia.android.legacy.enums.engagement

import android.content.res.Resources
import com.nordetia.android.R

sealed class RatingType {

    abstract val key: String
    abstract val value: String
    abstract val drawableResId: Int


    sealed class StarRating : RatingType() {

        /**
         * Shared by all star levels; getName passes count both as the quantity that picks the
         * plural form and as the format argument, so GmbThreeStars resolves the plural for 3 and
         * fills it with 3.
         */
        val nameResId: Int = R.plurals.stars_count

        abstract val count: Int

        data object GmbFiveStars : StarRating() {
            override val value = STARS_5
            override val key = KEY_STARS_5
            override val count = 5
            override val drawableResId = R.drawable.google_my_business_five
        }

        data object GmbFourStars : StarRating() {
            override val value = STARS_4
            override val key = KEY_STARS_4
            override val count = 4
            override val drawableResId = R.drawable.google_my_business_four
        }

        data object GmbThreeStars : StarRating() {
            override val value = STARS_3
            override val key = KEY_STARS_3
            override val count = 3
            override val drawableResId = R.drawable.google_my_business_three
        }

        data object GmbTwoStars : StarRating() {
            override val value = STARS_2
            override val key = KEY_STARS_2
            override val count = 2
            override val drawableResId = R.drawable.google_my_business_two
        }

        data object GmbOneStar : StarRating() {
            override val value = STARS_1
            override val key = KEY_STARS_1
            override val count = 1
            override val drawableResId = R.drawable.google_my_business_one
        }
    }

    sealed class RecommendationRating : RatingType() {

        abstract val nameResId: Int

        data object Recommends : RecommendationRating() {
            override val value = POSITIVE
            override val key = KEY_RECOMMENDS
            override val nameResId = R.string.recommends
            override val drawableResId = R.drawable.ic_recommends_filled
        }

        data object DoesNotRecommend : RecommendationRating() {
            override val value = NEGATIVE
            override val key = KEY_DOES_NOT_RECOMMEND
            override val nameResId = R.string.does_not_recommend
            override val drawableResId = R.drawable.ic_does_not_recommend_filled
        }
    }

    fun getName(resources: Resources): String {
        // No else branch is needed because RatingType is sealed and these are its only two direct
        // subclasses.
        return when (this) {
            is StarRating -> {
                resources.getQuantityString(this.nameResId, this.count, this.count)
            }
            is RecommendationRating -> {
                resources.getString(this.nameResId)
            }
        }
    }

    companion object {

        @JvmStatic
        fun getAllRatingTypes(): Set<RatingType> {
            // Builds a new read-only set on each call; setOf keeps insertion order, so iteration
            // runs from five stars down to one, then Recommends, then DoesNotRecommend.
            return setOf(
                StarRating.GmbFiveStars,
                StarRating.GmbFourStars,
                StarRating.GmbThreeStars,
                StarRating.GmbTwoStars,
                StarRating.GmbOneStar,
                RecommendationRating.Recommends,
                RecommendationRating.DoesNotRecommend
            )
        }

        @JvmStatic
        fun get(key: String): RatingType {
            // Compares against the API value strings rather than the key constants: get("stars_3")
            // gives GmbThreeStars, while get("key_stars_3") or any unrecognised string reaches
            // else and yields DoesNotRecommend.
            return when (key) {
                STARS_1 -> StarRating.GmbOneStar
                STARS_2 -> StarRating.GmbTwoStars
                STARS_3 -> StarRating.GmbThreeStars
                STARS_4 -> StarRating.GmbFourStars
                STARS_5 -> StarRating.GmbFiveStars
                POSITIVE -> RecommendationRating.Recommends
                NEGATIVE -> RecommendationRating.DoesNotRecommend
                else -> RecommendationRating.DoesNotRecommend
            }
        }
    }
}
