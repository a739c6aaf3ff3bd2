/*
 * Mirrors mentionsState from each InboxSettingsData this observer receives into the
 * MediatorLiveData it was built with.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.viewmanager

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData

internal class AllNetworksConfigurationViewManager_twitterMentionsStateMediatorLiveDataClosure1x1(private val mediator: MediatorLiveData<Any?>) :
    Observer<InboxSettingsData?> {
    override fun onChanged(inboxSettingsData: InboxSettingsData?) {
        // Only TwitterListDataWithState passes the safe cast; a null input or any other subtype
        // sets the mediator to null instead of keeping its old value.
        val data = inboxSettingsData as? InboxSettingsData.TwitterListDataWithState
        mediator.value = data?.mentionsState
    }
}
