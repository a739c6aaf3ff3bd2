/*
 * Models the inbox's empty screen: every state shares one icon and has a title, and Search also
 * carries a call-to-action label.
 */
package com.nordetia.android.inbox.views.emptystate

import com.nordetia.android.R

sealed class EmptyState {

    val icon: Int = R.drawable.inbox_empty_state

    abstract val title: Int

    object Default : EmptyState() {
        override val title = R.string.filters_empty_result
    }

    data class Search(
        override val title: Int,
        val callToActionTitle: Int
    ) : EmptyState()
}
