/*
 * Mirrors fourStarReviewsState from each InboxSettingsData this observer receives into the
 * MediatorLiveData it was built with.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.viewmanager

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData

internal class AllNetworksConfigurationViewManager_taFourStarReviewsStateMediatorLiveDataClosure1x1(private val mediator: MediatorLiveData<Any?>) :
    Observer<InboxSettingsData?> {
    override fun onChanged(inboxSettingsData: InboxSettingsData?) {
        // A null input or any other InboxSettingsData subtype fails the safe cast, so the mediator
        // becomes null instead of keeping its old value.
        val data = inboxSettingsData as? InboxSettingsData.TripadvisorListDataWithState
        mediator.value = data?.fourStarReviewsState
    }
}
