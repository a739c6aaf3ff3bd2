/*
 * Describes inbox empty-state content as string resource ids: a fixed default title, or a search
 * title with a call-to-action label.
 */
package com.nordetia.android.legacy.inbox.views.emptystate

import com.nordetia.android.R

sealed class EmptyState {
    abstract val title: Int
    val icon = R.drawable.inbox_reviews_reminders_empty_state

    object Default: EmptyState() {
        override val title: Int = R.string.filters_empty_result
    }

    data class Search(override val title: Int, val callToActionTitle: Int): EmptyState()
}
