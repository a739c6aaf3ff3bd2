/*
 * Carries one subscription's id, title and optional fetch Action, with ID_ALL as a shared id
 * constant.
 */
package com.nordetia.android.feeds.filter.repository.rss.model

import com.nordetia.android.models.Action

data class RssSubscriptionItemDTO(val id: String, val title: String, val actionFetch: Action?) {

    companion object {
        const val ID_ALL = "all"
    }
}
