/*
 * Merges brand keyword state into the combined notifications state. The observer receives a State
 * directly, stores it under "brand_keywords_key", and publishes the repository's merge of all
 * stored states.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.settings.repository.SettingsRepository

//Class for creating an Observer to observe brand keyword state data
internal class InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda7<T>(
    private val liveData: MediatorLiveData<SettingsRepository.State>,
    private val stateMap: MutableMap<String, SettingsRepository.State>,
    private val repo: InboxNetworkNotificationsRepoImpl
) : Observer<SettingsRepository.State?> {
    override fun onChanged(state: SettingsRepository.State?) {
        // A null state is ignored, so the previous combined value stays on the mediator until a
        // real state arrives.
        if (state != null) run {
            stateMap["brand_keywords_key"] = state
            val combinedState: SettingsRepository.State = repo!!.getStateFromAll(*stateMap.values.toTypedArray())
            liveData.value = combinedState
        }
    }
}
