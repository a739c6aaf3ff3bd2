/*
 * Inner step of the spike alert pipeline. For one saved-views list, it subscribes to the settings
 * LiveData as a flow and emits spike alert data built from that list and each settings value. It
 * stays suspended while settings keep arriving, until the caller's transformLatest cancels it for
 * a newer list.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.lifecycle.asFlow

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData

import kotlinx.coroutines.flow.FlowCollector

class SpikeAlertTransformLambda(val globalData: GlobalData, val outer: InboxNetworkNotificationsRepoImplGetInboxSpikeAlertNotificationsLiveDataInlinedFlatMapLatestClosure): suspend (FlowCollector<InboxViewsData?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<InboxViewsData?>, value: Any?) {
        // The cast is unchecked: a value that is not a List fails here, while wrong element types
        // fail only later, when the elements are used.
        val inboxViews = value as List<SavedViewDTO>
        // asFlow observes the LiveData afresh for each collection, so its current settings value,
        // if one is set, is emitted first.
        val settingsFlow = outer.outer.settingsRepository.settingsDataLiveData.asFlow()
        val inboxSettingsFlow = SpikeAlertInboxViewsFlow(settingsFlow, inboxViews, this)
        inboxSettingsFlow.collect(collector)
    }
}
