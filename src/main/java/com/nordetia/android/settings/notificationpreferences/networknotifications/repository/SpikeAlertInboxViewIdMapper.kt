/*
 * Maps a SavedViewDTO to its id; SpikeAlertInboxViewsCollector uses it to build the set of inbox
 * view ids.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO

internal object SpikeAlertInboxViewIdMapper: Function1<SavedViewDTO, Int> {
    override fun invoke(it: SavedViewDTO): Int {
        return it.id
    }
}
