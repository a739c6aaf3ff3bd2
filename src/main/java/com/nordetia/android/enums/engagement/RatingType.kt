/*
 * Models a rating as one of five star levels or one of two recommendation outcomes, each with a
 * key, a stored value and a drawable. getName turns a rating into display text by pluralising by
 * count for stars and using a plain string for recommendations. The companion lists every rating
 * and maps a stored value back to its object, so the value constants at the bottom are the ones
 * that round-trip.
 */
package com.nordetia.android.enums.engagement

import android.content.res.Resources
import com.nordetia.android.R

sealed class RatingType {

  abstract val key: String
  abstract val value: String
  abstract val drawableResId: Int

  /**
   * For TwoStars this calls getQuantityString(stars_count, 2, 2), which picks the plural form for
   * 2 and formats 2 into it.
   */
  fun getName(resources: Resources): String {
    // The when needs no else branch because RatingType is sealed with exactly these two sealed
    // subclasses; adding another direct subclass requires a new branch here.
    return when(this) {
      is StarRating -> {
        resources.getQuantityString(nameResId, count, count)
      }
      is RecommendationRating -> {
        resources.getString(nameResId)
      }
    }
  }

  sealed class StarRating: RatingType() {
    /**
     * Every star object shares this one plural resource and differs only by count.
     */
    val nameResId = R.plurals.stars_count
    abstract val count: Int

    object OneStar: StarRating() {
      override val value = STARS_1
      override val key = KEY_STARS_1
      override val count = 1
      override val drawableResId = R.drawable.custom_mobile_1_star_rating
    }

    object TwoStars: StarRating() {
      override val value = STARS_2
      override val key = KEY_STARS_2
      override val count = 2
      override val drawableResId = R.drawable.custom_mobile_2_star_rating
    }

    object ThreeStars: StarRating() {
      override val value = STARS_3
      override val key = KEY_STARS_3
      override val count = 3
      override val drawableResId = R.drawable.custom_mobile_3_star_rating
    }

    object FourStars: StarRating() {
      override val value = STARS_4
      override val key = KEY_STARS_4
      override val count = 4
      override val drawableResId = R.drawable.custom_mobile_4_star_rating
    }

    object FiveStars: StarRating() {
      override val value = STARS_5
      override val key = KEY_STARS_5
      override val count = 5
      override val drawableResId = R.drawable.custom_mobile_5_star_rating
    }
  }

  sealed class RecommendationRating: RatingType() {
    abstract val nameResId: Int

    object Recommends: RecommendationRating() {
      override val value = POSITIVE
      override val key = KEY_RECOMMENDS
      override val nameResId = R.string.recommends
      override val drawableResId = R.drawable.custom_mobile_24_px_recommendation
    }

    object DoesNotRecommend: RecommendationRating() {
      override val value = NEGATIVE
      override val key = KEY_DOES_NOT_RECOMMEND
      override val nameResId = R.string.does_not_recommend
      override val drawableResId = R.drawable.custom_mobile_24_px_recommendation_doesnt
    }
  }

  companion object {
    @JvmStatic
    fun getAllRatingTypes(): Set<RatingType> = setOf(
      StarRating.FiveStars,
      StarRating.FourStars,
      StarRating.ThreeStars,
      StarRating.TwoStars,
      StarRating.OneStar,
      RecommendationRating.Recommends,
      RecommendationRating.DoesNotRecommend
    )

    @JvmStatic
    fun get(key: String): RatingType {
      // Matches the argument against the value constants, not the key constants: "stars_3" gives
      // ThreeStars, but "key_stars_3" falls through. Any unmatched string, including "negative"
      // and the empty string, gives DoesNotRecommend.
      return when (key) {
        STARS_1 -> StarRating.OneStar
        STARS_2 -> StarRating.TwoStars
        STARS_3 -> StarRating.ThreeStars
        STARS_4 -> StarRating.FourStars
        STARS_5 -> StarRating.FiveStars
        POSITIVE -> RecommendationRating.Recommends
        else -> RecommendationRating.DoesNotRecommend
      }
    }
  }
}

/**
 * These value strings are what get() recognises.
 */
private const val STARS_1 = "stars_1"
private const val STARS_2 = "stars_2"
private const val STARS_3 = "stars_3"
private const val STARS_4 = "stars_4"
private const val STARS_5 = "stars_5"

private const val POSITIVE = "positive"
private const val NEGATIVE = "negative"

/**
 * These key strings are not matched by get().
 */
private const val KEY_STARS_1 = "key_stars_1"
private const val KEY_STARS_2 = "key_stars_2"
private const val KEY_STARS_3 = "key_stars_3"
private const val KEY_STARS_4 = "key_stars_4"
private const val KEY_STARS_5 = "key_stars_5"

private const val KEY_RECOMMENDS = "key_recommends"
private const val KEY_DOES_NOT_RECOMMEND = "key_does_not_recommend"
