package com.nordetia.android.legacy.inbox.views.header

/**
 * Tracks the result state for the results digest bar.
 */
sealed class ResultState {
    /**
     * Bounded and Unbounded match the ResultViewState objects of the same name; None has no view
     * state here.
     */
    object Bounded : ResultState()
    object Unbounded : ResultState()
    object None : ResultState()
}
