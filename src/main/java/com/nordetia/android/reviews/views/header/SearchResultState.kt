/*
 * Marks whether a search is active, and if so, Bounded or Unbounded.
 */
package com.nordetia.android.reviews.views.header

sealed class SearchResultState {
    object None : SearchResultState()
    object Bounded : SearchResultState()
    object Unbounded : SearchResultState()
}
