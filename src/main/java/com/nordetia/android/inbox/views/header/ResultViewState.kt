/*
 * Pairs each of the two result scopes, Bounded and Unbounded, with string resource IDs for a
 * header title and a call-to-action label.
 */
package com.nordetia.android.inbox.views.header

import com.nordetia.android.R

sealed class ResultViewState {
    abstract val callToActionTitle: Int
    abstract val title: Int

    object Unbounded : ResultViewState() {
        override val callToActionTitle: Int = R.string.search_previous_filters
        override val title: Int = R.string.all_results
    }

    object Bounded : ResultViewState() {
        override val callToActionTitle: Int = R.string.search_all
        override val title: Int = R.string.results_from_current_filters
    }
}
