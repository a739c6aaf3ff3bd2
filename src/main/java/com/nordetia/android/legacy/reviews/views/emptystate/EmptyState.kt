/*
 * Empty-result states share one icon; Default fixes the title, while Search takes its title and
 * action text from the caller.
 */
package com.nordetia.android.legacy.reviews.views.emptystate

import com.nordetia.android.R

sealed class EmptyState {
    abstract val title: Int
    val icon = R.drawable.inbox_reviews_reminders_empty_state

    object Default : EmptyState() {
        override val title = R.string.filters_empty_result
    }

    data class Search(override val title: Int, val callToActionTitle: Int) : EmptyState()
}
