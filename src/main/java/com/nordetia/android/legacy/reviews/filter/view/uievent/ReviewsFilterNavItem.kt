/*
 * Names the filter screens that can be navigated to, each carrying the string resource used as its
 * title. Most are singletons, while Tags is a class because it carries the enabled tags and the
 * untagged and match-all flags for its page.
 */
package com.nordetia.android.legacy.reviews.filter.view.uievent

import com.nordetia.android.R
import com.nordetia.android.legacy.models.Tag

sealed class ReviewsFilterNavItem(val titleResId: Int) {

    /**
     * Digest Filters
     */
    object Digest : ReviewsFilterNavItem(R.string.filters)

    /**
     * Ratings Filters
     */
    object Ratings : ReviewsFilterNavItem(R.string.ratings)

    /**
     * Sort Order Picker
     */
    object SortOrder : ReviewsFilterNavItem(R.string.sort_by_ellipses)

    /**
     * Tags Picker
     */
    class Tags(
        val enabledTags: List<Tag>,
        val showUntagged: Boolean,
        val matchAll: Boolean
    ) : ReviewsFilterNavItem(R.string.message_tags)

    /**
     * Network Picker
     */
    object Networks : ReviewsFilterNavItem(R.string.profiles_title)

    /**
     * Saved View Filter
     */
    object SavedView : ReviewsFilterNavItem(R.string.views)

    /**
     * Time Range Picker
     */
    object TimeRange : ReviewsFilterNavItem(R.string.time_range)

}
