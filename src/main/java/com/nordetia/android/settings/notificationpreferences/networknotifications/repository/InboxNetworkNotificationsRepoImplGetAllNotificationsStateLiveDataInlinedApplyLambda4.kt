/*
 * Updates the "gmb_key" entry of the state map from each non-null inbox settings emission, then
 * recomputes the overall state and sets it on the mediator.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.settings.repository.SettingsRepository

internal class InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda4<T>(
    private val liveData: MediatorLiveData<SettingsRepository.State>,
    private val stateMap: MutableMap<String, SettingsRepository.State>,
    private val repo: InboxNetworkNotificationsRepoImpl
) : Observer<InboxNetworkNotificationsRepository.InboxSettingsData?> {
    override fun onChanged(data: InboxNetworkNotificationsRepository.InboxSettingsData?) {
        if (data != null) run {
            stateMap["gmb_key"] = data.state
            val combinedState: SettingsRepository.State = repo!!.getStateFromAll(*stateMap.values.toTypedArray())
            // Assigning value calls LiveData setValue, which must run on the main thread and
            // notifies the mediator's active observers of the merged state.
            liveData.value = combinedState
        }
    }
}
