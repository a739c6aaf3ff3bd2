/*
 * Declares three singleton result states that carry no data.
 */
package com.nordetia.android.inbox.views.header

sealed class ResultState {
    object None : ResultState()
    object Bounded : ResultState()
    object Unbounded : ResultState()
}
