/*
 * Reads notificationState from each non-null inbox views value, stores it under "inbox_views_key",
 * and sets the mediator to the repository's merge of every state in the map.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.settings.repository.SettingsRepository

//Class for creating an Observer to observe inbox view state data
internal class InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda8<T>(
    private val liveData: MediatorLiveData<SettingsRepository.State>,
    private val stateMap: MutableMap<String, SettingsRepository.State>,
    private val repo: InboxNetworkNotificationsRepoImpl
) : Observer<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData?> {
    override fun onChanged(data: InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData?) {
        if (data != null) run {
            // The views data carries its state in notificationState rather than a state field, and
            // that is the only field taken from it here.
            stateMap["inbox_views_key"] = data.notificationState
            val combinedState: SettingsRepository.State = repo!!.getStateFromAll(*stateMap.values.toTypedArray())
            liveData.value = combinedState
        }
    }
}
