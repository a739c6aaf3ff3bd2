/*
 * Holds the string constants the rating types use: API values, which RatingType.get matches
 * against, and separate key strings each object exposes as key.
 */
@file:JvmName("RatingTypeKt")

package com.nordetia.android.legacy.enums.engagement

// Values from API
internal const val STARS_5 = "stars_5"
internal const val STARS_4 = "stars_4"
internal const val STARS_3 = "stars_3"
internal const val STARS_2 = "stars_2"
internal const val STARS_1 = "stars_1"

/**
 * Recommendation outcomes; get maps these two values to Recommends and DoesNotRecommend.
 */
internal const val POSITIVE = "positive"
internal const val NEGATIVE = "negative"

// Keys identifying each rating type
internal const val KEY_STARS_5 = "key_stars_5"
internal const val KEY_STARS_4 = "key_stars_4"
internal const val KEY_STARS_3 = "key_stars_3"
internal const val KEY_STARS_2 = "key_stars_2"
internal const val KEY_STARS_1 = "key_stars_1"

internal const val KEY_RECOMMENDS = "key_recommends"
internal const val KEY_DOES_NOT_RECOMMEND = "key_does_not_recommend"
