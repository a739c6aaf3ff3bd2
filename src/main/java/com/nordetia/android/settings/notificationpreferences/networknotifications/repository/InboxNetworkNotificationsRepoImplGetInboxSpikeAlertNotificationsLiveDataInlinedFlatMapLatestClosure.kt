/*
 * Starts the spike alert pipeline. For each GlobalData value, it reads the saved views of the
 * current customer and group, passes each list to SpikeAlertTransformLambda through
 * transformLatest, and forwards every result to the caller's collector.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

class InboxNetworkNotificationsRepoImplGetInboxSpikeAlertNotificationsLiveDataInlinedFlatMapLatestClosure(val outer: InboxNetworkNotificationsRepoImpl): suspend (FlowCollector<InboxViewsData?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<InboxViewsData?>, value: Any?) {
        // The value is cast without a check, so anything that is not GlobalData throws
        // ClassCastException.
        val globalData = value as GlobalData
        val transform = SpikeAlertTransformLambda(globalData, this)
        // transformLatest cancels the running transform when a newer saved-views list arrives, so
        // only the latest list is paired with settings updates.
        val transformLatest = outer.savedViewRepository.getSavedViewsFlow(globalData.currentCustomerId, globalData.currentGroupId).transformLatest(transform)
        transformLatest.collect(collector)
    }
}
