/*
 * Puts the state of each non-null inbox rules value under "inbox_rules_key". It then replaces the
 * mediator's value with the combined state that the repository derives from all map entries.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.settings.repository.SettingsRepository

//Class for creating an Observer to observe inbox rules state data
internal class InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda9<T>(
    private val liveData: MediatorLiveData<SettingsRepository.State>,
    private val stateMap: MutableMap<String, SettingsRepository.State>,
    private val repo: InboxNetworkNotificationsRepoImpl
) : Observer<InboxNetworkNotificationsRepository.InboxRulesData?> {
    override fun onChanged(data: InboxNetworkNotificationsRepository.InboxRulesData?) {
        if (data != null) run {
            // Only the latest rules state is kept because the key is overwritten; a null emission
            // leaves the old entry and the combined value as they were.
            stateMap["inbox_rules_key"] = data.state
            val combinedState: SettingsRepository.State = repo!!.getStateFromAll(*stateMap.values.toTypedArray())
            liveData.value = combinedState
        }
    }
}
