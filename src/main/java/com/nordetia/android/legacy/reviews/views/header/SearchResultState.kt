/*
 * Three singleton outcomes of a search: none, bounded or unbounded.
 */
package com.nordetia.android.legacy.reviews.views.header

sealed class SearchResultState {
    data object None : SearchResultState()
    data object Bounded : SearchResultState()
    data object Unbounded : SearchResultState()
}
