/*
 * Defines the fixed set of pages that the reviews filter can show, each a singleton holding the
 * string resource used as that page's title.
 */
package com.nordetia.android.reviews.filter.view.uievent

import com.nordetia.android.R

/**
 * Sealed, so a `when` over a selected page can cover every case without an else branch.
 */
sealed class ReviewsFilterNavItem(val titleResId: Int) {
    object Digest : ReviewsFilterNavItem(titleResId = R.string.filters)
    object SavedView: ReviewsFilterNavItem(titleResId = R.string.views)
    object TimeRange : ReviewsFilterNavItem(titleResId = R.string.time_range)
    object Networks : ReviewsFilterNavItem(titleResId = R.string.profiles_title)
    object Ratings : ReviewsFilterNavItem(titleResId = R.string.ratings)
    object Tags : ReviewsFilterNavItem(titleResId = R.string.message_tags)
}
