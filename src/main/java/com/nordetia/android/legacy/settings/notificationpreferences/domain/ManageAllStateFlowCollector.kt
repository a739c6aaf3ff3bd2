/*
 * Maps each value of an upstream flow to a ManageAllState for the manage-all section. The value is
 * cast to XListDataWithState. Four rows are built for direct messages, mentions, reposts and
 * quotes, each with its own state and an onClick made from the same data and use case. The rows go
 * downstream together with stateForAll. No state is kept between emissions, so each upstream value
 * yields one downstream emission.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.R
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState

import kotlinx.coroutines.flow.FlowCollector

class ManageAllStateFlowCollector<T>(
    private val collector: FlowCollector<ManageAllState>,
    private val useCase: XListDataWithStateUseCase
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every upstream value must be an XListDataWithState; any other type makes this cast throw
        // ClassCastException, which ends the collection.
        val inboxData = value as InboxNetworkNotificationsRepository.InboxSettingsData.XListDataWithState
        val manageAll = listOf(
            ManageAllRowItemState(
                title = R.string.direct_messages,
                state = inboxData.dmsState,
                onClick = XListDataWithStateUseCase_xManageAllStateRowItemsClosure1x1(inboxData, useCase)),
            ManageAllRowItemState(
                title = R.string.mentions,
                state = inboxData.mentionsState,
                onClick = XListDataWithStateUseCase_xManageAllStateRowItemsClosure1x2(inboxData, useCase)),
            ManageAllRowItemState(
                title = R.string.reposts,
                state = inboxData.repostsState,
                onClick = XListDataWithStateUseCase_xManageAllStateRowItemsClosure1x3(inboxData, useCase)),
            ManageAllRowItemState(
                title = R.string.quotes,
                state = inboxData.quoteState,
                onClick = XListDataWithStateUseCase_xManageAllStateRowItemsClosure1x4(inboxData, useCase)
        ))
        val manageAllState = ManageAllState(manageAll, inboxData.stateForAll)
        collector.emit(manageAllState)
    }
}
