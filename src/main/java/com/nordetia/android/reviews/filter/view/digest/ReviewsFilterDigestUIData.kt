/*
 * Sealed set of display models for rows of a reviews filter summary, each case holding string
 * resource ids or ready text for a view to bind.
 */
package com.nordetia.android.reviews.filter.view.digest

internal sealed class ReviewsFilterDigestUIData {

    data class SavedView(
        val titleResId: Int,
        val subtitle: String
    ) : ReviewsFilterDigestUIData()

    /**
     * Unlike the other titled cases, both title and subtitle here are resource ids.
     */
    data class TimeRange(
        val titleResId: Int,
        val subTitleResId: Int
    ) : ReviewsFilterDigestUIData()

    /**
     * Any of the three icon ids may be null.
     */
    data class NetworkDigestData(
        val titleResId: Int,
        val subTitle: String,
        val firstIconResId: Int?,
        val secondIconResId: Int?,
        val thirdIconResId: Int?,
        val extraCount: Int
    ) : ReviewsFilterDigestUIData()

    data class RatingTypeDigestData(
        val titleResId: Int,
        val subTitle: String
    ) : ReviewsFilterDigestUIData()

    data class TagsDigestData(
        val titleResId: Int,
        val subTitle: String
    ) : ReviewsFilterDigestUIData()

    data class Completed(
        val isSelected: Boolean
    ) : ReviewsFilterDigestUIData()

    /**
     * Being an object without data, every divider is the same instance.
     */
    object Divider : ReviewsFilterDigestUIData()

}
