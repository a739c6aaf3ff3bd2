/*
 * Holds the options bar state as either Default or a bounded or unbounded search. Each search kind
 * fixes its own title and call-to-action string resources. Default starts empty and searches start
 * non-empty.
 */
package com.nordetia.android.legacy.reviews.views.header

import com.nordetia.android.R

sealed class OptionsBarViewState {
    abstract val isEmpty: Boolean

    data class Default(override val isEmpty: Boolean = true) : OptionsBarViewState()

    sealed class Search : OptionsBarViewState() {
        abstract val title: Int
        abstract val callToActionTitle: Int

        data class Bounded(override val isEmpty: Boolean = false) : Search() {
            override val title = R.string.results_from_current_filters
            override val callToActionTitle = R.string.search_all
        }

        data class Unbounded(override val isEmpty: Boolean = false) : Search() {
            override val title = R.string.all_results
            override val callToActionTitle = R.string.search_previous_filters
        }
    }

    /**
     * Copies the current subtype with only the new flag, so the mode and its strings carry over.
     * The when is exhaustive over the sealed tree.
     */
    fun update(isEmpty: Boolean): OptionsBarViewState =
        when (this) {
            is Default -> this.copy(isEmpty)
            is Search.Bounded -> this.copy(isEmpty)
            is Search.Unbounded -> this.copy(isEmpty)
        }
}
