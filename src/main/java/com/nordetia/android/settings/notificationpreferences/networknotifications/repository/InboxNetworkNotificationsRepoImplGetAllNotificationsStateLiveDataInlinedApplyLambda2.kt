/*
 * Observes one inbox settings source and stores its state under "facebook_key", so the mediator
 * holds a merge of every state recorded in the map.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.settings.repository.SettingsRepository

internal class InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda2<T>(
    private val liveData: MediatorLiveData<SettingsRepository.State>,
    private val stateMap: MutableMap<String, SettingsRepository.State>,
    private val repo: InboxNetworkNotificationsRepoImpl
) : Observer<InboxNetworkNotificationsRepository.InboxSettingsData?> {
    override fun onChanged(data: InboxNetworkNotificationsRepository.InboxSettingsData?) {
        if (data != null) run {
            // Assigning overwrites this key's earlier value, so repeated emissions replace this
            // source's state instead of adding new entries.
            stateMap["facebook_key"] = data.state
            val combinedState: SettingsRepository.State = repo!!.getStateFromAll(*stateMap.values.toTypedArray())
            liveData.value = combinedState
        }
    }
}
