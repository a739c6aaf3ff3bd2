/*
 * Pairs each results digest bar mode with a title and a call-to-action string resource, so callers
 * only choose Bounded or Unbounded.
 */
package com.nordetia.android.legacy.inbox.views.header

import com.nordetia.android.R

sealed class ResultViewState {
    abstract val callToActionTitle: Int
    abstract val title: Int

    object Bounded : ResultViewState() {
        override val callToActionTitle = R.string.search_all
        override val title = R.string.results_from_current_filters
    }

    object Unbounded: ResultViewState() {
        override val callToActionTitle = R.string.search_previous_filters
        override val title = R.string.all_results
    }
}
