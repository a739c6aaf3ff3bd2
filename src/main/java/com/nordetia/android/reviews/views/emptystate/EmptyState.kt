/*
 * Describes the empty reviews list: every state shares one inbox icon, and only Search carries a
 * call-to-action label.
 */
package com.nordetia.android.reviews.views.emptystate

import com.nordetia.android.R

sealed class EmptyState {

    abstract val title: Int
    val icon = R.drawable.inbox_empty_state

    object Default : EmptyState() {
        override val title = R.string.filters_empty_result
    }

    data class Search(
        override val title: Int,
        val callToActionTitle: Int,
    ) : EmptyState()
}
