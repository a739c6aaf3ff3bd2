/*
 * Carries an RSS subscription's id, title and nullable fetch action, plus a shared constant id.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss.model

import com.nordetia.android.legacy.models.Action

data class RssSubscriptionItemDTO(
    val id: String,
    val title: String,
    val actionFetch: Action?
) {
    companion object {
        const val ID_ALL = "all"
    }
}
