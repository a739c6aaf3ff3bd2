/*
 * Collects keyword-rollup events from a flow and passes each one to getContentIfNotHandled with a
 * KeywordRollupHandler, which launches the rollup screen when the resource succeeds with data.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import kotlinx.coroutines.flow.FlowCollector

internal class KeywordRollupCollector(private val activity: NotificationCenterActivityUpdated) :
    FlowCollector<Event<Resource<NotificationsRepository.InboxKeywordRollupWrapper>>> {
    override suspend fun emit(value: Event<Resource<NotificationsRepository.InboxKeywordRollupWrapper>>) {
        value.getContentIfNotHandled(KeywordRollupHandler(activity))
    }
}
