/*
 * Records the state of an inbox settings source under "instagram_key" and republishes the merge of
 * all recorded states each time non-null data arrives.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.settings.repository.SettingsRepository

internal class InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda3<T>(
    private val liveData: MediatorLiveData<SettingsRepository.State>,
    private val stateMap: MutableMap<String, SettingsRepository.State>,
    private val repo: InboxNetworkNotificationsRepoImpl
) : Observer<InboxNetworkNotificationsRepository.InboxSettingsData?> {
    override fun onChanged(data: InboxNetworkNotificationsRepository.InboxSettingsData?) {
        if (data != null) run {
            stateMap["instagram_key"] = data.state
            // The spread passes every map value as varargs; if two other keys are already present,
            // getStateFromAll receives three states.
            val combinedState: SettingsRepository.State = repo!!.getStateFromAll(*stateMap.values.toTypedArray())
            liveData.value = combinedState
        }
    }
}
