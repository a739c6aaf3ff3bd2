/*
 * Models the rows of a reviews filter digest as a closed set of immutable variants, each carrying
 * Android string or drawable resource ids plus ready-made text, with one field-less divider
 * marker.
 */
package com.nordetia.android.legacy.reviews.filter.view.digest

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Being sealed, every subclass is declared here, so a when over this type can be exhaustive
 * without an else branch.
 */
sealed class ReviewsFilterDigestUIData {

    data class TimeRange(
        @StringRes val titleResId: Int,
        @StringRes val subTitleResId: Int,
    ) : ReviewsFilterDigestUIData()

    data class SavedView(
        @StringRes val titleResId: Int,
        val subtitle: String,
    ) : ReviewsFilterDigestUIData()

    object Divider : ReviewsFilterDigestUIData()

    data class Completed(
        val isSelected: Boolean,
    ) : ReviewsFilterDigestUIData()

    /**
     * Any of the three icon ids may be null, and extraCount is an unchecked Int.
     */
    data class NetworkDigestData(
        @StringRes val titleResId: Int,
        val subTitle: String,
        @DrawableRes val firstIconResId: Int?,
        @DrawableRes val secondIconResId: Int?,
        @DrawableRes val thirdIconResId: Int?,
        val extraCount: Int,
    ) : ReviewsFilterDigestUIData()

    data class SortOrderDigestData(
        @StringRes val titleResId: Int,
        @StringRes val subTitleResId: Int,
    ) : ReviewsFilterDigestUIData()

    data class RatingTypeDigestData(
        @StringRes val titleResId: Int,
        val subTitle: String,
    ) : ReviewsFilterDigestUIData()

    data class TagsDigestData(
        @StringRes val titleResId: Int,
        val subTitle: String,
    ) : ReviewsFilterDigestUIData()
}
