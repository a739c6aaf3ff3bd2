/*
 * Models the header options bar: Default carries sort order and bulk-mode labels, while the two
 * Search variants fix their own title and call-to-action strings.
 */
package com.nordetia.android.reviews.views.header

import com.nordetia.android.R

sealed class OptionsBarViewState {

    abstract val isEmpty: Boolean

    data class Default(
        val sortOrderTitle: Int,
        val bulkModeTitle: Int,
        override val isEmpty: Boolean = false,
    ) : OptionsBarViewState()

    sealed class Search : OptionsBarViewState() {
        abstract val title: Int
        abstract val callToActionTitle: Int

        data class Unbounded(
            override val isEmpty: Boolean = false
        ) : Search() {
            override val title = R.string.all_results
            override val callToActionTitle = R.string.search_previous_filters
        }

        data class Bounded(
            override val isEmpty: Boolean = false
        ) : Search() {
            override val title = R.string.results_from_current_filters
            override val callToActionTitle = R.string.search_all
        }
    }

    /**
     * Returns a copy with only isEmpty changed, keeping the variant; each concrete class is listed
     * because copy exists only on the data classes.
     */
    fun update(isEmpty: Boolean): OptionsBarViewState = when (this) {
        is Default -> copy(isEmpty = isEmpty)
        is Search.Bounded -> copy(isEmpty = isEmpty)
        is Search.Unbounded -> copy(isEmpty = isEmpty)
    }
}
