/*
 * Keeps a combined settings state current from one inbox settings source. Each non-null emission
 * is saved under the "twitter_key" entry of the map. The repository then merges all saved states
 * and sets the result on the mediator.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.settings.repository.SettingsRepository

internal class InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda1<T>(
    private val liveData: MediatorLiveData<SettingsRepository.State>,
    private val stateMap: MutableMap<String, SettingsRepository.State>,
    private val repo: InboxNetworkNotificationsRepoImpl
) : Observer<InboxNetworkNotificationsRepository.InboxSettingsData?> {
    override fun onChanged(data: InboxNetworkNotificationsRepository.InboxSettingsData?) {
        // A null emission is skipped, so the map and the mediator keep their previous values.
        if (data != null) run {
            stateMap["twitter_key"] = data.state
            val combinedState: SettingsRepository.State = repo!!.getStateFromAll(*stateMap.values.toTypedArray())
            liveData.value = combinedState
        }
    }
}
