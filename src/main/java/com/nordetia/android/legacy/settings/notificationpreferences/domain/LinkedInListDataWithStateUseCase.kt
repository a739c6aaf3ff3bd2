/*
 * Turns the repository's LinkedIn notification LiveData into two flows for the settings screen: a
 * list of per-network cards and a "manage all" state. Both map the same source and cast each
 * emission to LinkedInListDataWithState, so they rely on every emission being that subtype; the
 * cast throws otherwise. Card switches write through toggleLIComment to settingsRepository, while
 * the manage-all row writes through changeStateForType.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import androidx.lifecycle.asFlow
import com.nordetia.android.R
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.CardRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.util.Label
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LinkedInListDataWithStateUseCase @Inject constructor(private val settingsRepository: SettingsRepository, private val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository) {

    /**
     * asFlow observes the LiveData only while collected and starts by emitting its current value,
     * if one is set.
     */
    val linkedInNotifications: Flow<InboxNetworkNotificationsRepository.InboxSettingsData> = inboxNetworkNotificationsRepository.linkedInNotifications.asFlow()

    private val _linkedInCardsFlow = linkedInNotifications.map {
        it as InboxNetworkNotificationsRepository.InboxSettingsData.LinkedInListDataWithState
        it.networkData.map<InboxNetworkNotificationsRepository.InboxSettingsData.LinkedInData, NetworkCardState> {
            // The card counts as enabled for any state other than AllOff, while its summary text
            // reflects only the comments flag.
            NetworkCardState(
                it.network.imageUrl,
                it.network.name,
                Label.Resource.Simple(R.string.company_page),
                R.drawable.ic_linkedin_circle,
                it.state != SettingsRepository.State.AllOff,
                if (it.comments) listOf(R.string.all_on) else listOf(R.string.all_off),
                listOf(CardRowItemState(R.string.comments, it.comments) { isChecked ->
                    toggleLIComment(it.network.cpId, isChecked)
                }),
            ) { isChecked ->
                toggleLIComment(it.network.cpId, isChecked)
            }
        }
    }
    /**
     * The card's own switch and its single comments row both call toggleLIComment with the same
     * cpId, so either one updates the same set.
     */
    val linkedInCardsFlow = _linkedInCardsFlow

    private val _linkedInManageAllState = linkedInNotifications.map { state ->
        state as InboxNetworkNotificationsRepository.InboxSettingsData.LinkedInListDataWithState
        ManageAllState(listOf(
            ManageAllRowItemState(R.string.comments, state.commentsState) {
                // AllOff flips to AllOn; any other state, including a partial one, flips to
                // AllOff, judged from the state captured at this emission.
                val newState = if (state.commentsState == SettingsRepository.State.AllOff) SettingsRepository.State.AllOn else SettingsRepository.State.AllOff
                inboxNetworkNotificationsRepository.changeStateForType(InboxType.LI_COMMENT, newState)
            },
        ), state.stateForAll)
    }
    val linkedInManageAllState = _linkedInManageAllState

    private fun toggleLIComment(cpId: Int, isChecked: Boolean) {
        val data = settingsRepository.settingsDataLiveData.value
        // If the LiveData holds no value yet, this is null and that null is passed to update;
        // toMutableSet hands over a new set, not the one held in data.
        val newNotificationSettings = data?.copy(
            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                linkedInComments = CpIdEnabler.getUpdatedEnabledCpIds(
                    data.enabledCustomerProfiles.linkedInComments.toMutableSet(),
                    cpId,
                    isChecked
                )
            )
        )
        settingsRepository.update(newNotificationSettings)
    }
}
