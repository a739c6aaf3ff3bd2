/*
 * Turns the Google Business Messages data held by the inbox network repository into UI state for
 * per-network cards and a manage-all row. The repository's LiveData becomes a flow, and two
 * derived flows map each emission, casting it to the GBM list-with-state variant before building
 * state. Card switches write back through the settings repository by updating both the agent and
 * location DM id sets for one customer profile id. The manage-all click instead asks the inbox
 * repository to change the state for the whole message type. Every emission rebuilds all state, so
 * each lambda captures the values of the emission that built it.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import androidx.lifecycle.asFlow
import com.nordetia.android.R
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.extensions.appendAccessToken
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

class GbmListDataWithStateUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository,
    private val userRepository: UserRepository,
) {

    /**
     * Shared source for both derived flows below; it emits each value the repository's LiveData
     * holds while collected.
     */
    val gbmNotifications = inboxNetworkNotificationsRepository.gbmNotifications.asFlow()

    /**
     * Builds one card per network entry: the switch shows on unless the entry's state is AllOff,
     * and the footer follows only the dms flag.
     */
    val gbmCardsFlow: Flow<List<NetworkCardState>> = gbmNotifications.map { data ->
        with(data as InboxNetworkNotificationsRepository.InboxSettingsData.GbmListDataWithState) {
            networkData.map { gbmData ->
                NetworkCardState(
                    avatarUrl = gbmData.network.imageUrl.appendAccessToken(accessToken = userRepository.getAccessToken() ?: "-1").toString(),
                    title = gbmData.network.displayName,
                    subtitle = Label.Literal(gbmData.network.address ?: ""),
                    subtitleIcon = R.drawable.ic_google_business_messages_circle,
                    cardSwitchState = gbmData.state != SettingsRepository.State.AllOff,
                    onToggle = { isChecked -> toggleGbmDm(gbmData.network.cpId, isChecked) },
                    rowItems = listOf(
                        CardRowItemState(
                            title = R.string.direct_messages,
                            isEnabled = gbmData.dms,
                            onToggle = { isChecked -> toggleGbmDm(gbmData.network.cpId, isChecked) }
                        )
                    ),
                    footerText = if (gbmData.dms) listOf(R.string.all_on) else listOf(R.string.all_off)
                )
            }
        }
    }

    /**
     * Both the card switch and its single DM row call this, so either toggle applies the same
     * change for the same cpId.
     */
    private fun toggleGbmDm(cpId: Int, isChecked: Boolean) {
        // Works from the current settings snapshot; when no value is held yet, updatedSettings
        // stays null and that null is what gets passed to update.
        val updatedSettings = settingsRepository.settingsDataLiveData.value
            ?.let { settings ->
                val gbmAgentDms = CpIdEnabler.getUpdatedEnabledCpIds(
                    cpIds = settings.enabledCustomerProfiles.gbmAgentDms.toMutableSet(),
                    cpId = cpId,
                    enabled = isChecked
                )

                // The location set gets the same cpId and flag as the agent set, so one toggle
                // keeps the two sets in step.
                val gbmLocationDms = CpIdEnabler.getUpdatedEnabledCpIds(
                    cpIds = settings.enabledCustomerProfiles.gbmLocationDms.toMutableSet(),
                    cpId = cpId,
                    enabled = isChecked
                )

                // Only the two GBM DM sets change; every other settings field is carried over by
                // copy.
                settings.copy(
                    enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(
                        gbmAgentDms = gbmAgentDms,
                        gbmLocationDms = gbmLocationDms
                    ),
                )
            }
        // This write is the only persistence step; the card list itself is not touched here.
        settingsRepository.update(updatedSettings)
    }

    /**
     * The manage-all row reads the aggregate dmsState and stateForAll from the same emission as
     * the cards.
     */
    val gbmManageAllState: Flow<ManageAllState> = gbmNotifications.map { data ->
        with(data as InboxNetworkNotificationsRepository.InboxSettingsData.GbmListDataWithState) {
            ManageAllState(
                rowItems = listOf(
                    ManageAllRowItemState(
                        title = R.string.direct_messages,
                        state = dmsState,
                        onClick = {
                            val newState = if (dmsState == SettingsRepository.State.AllOff) {
                                // Only AllOff flips to AllOn; any other state, including a
                                // partly-on one, counts as on and the click turns everything off.
                                SettingsRepository.State.AllOn
                            } else {
                                SettingsRepository.State.AllOff
                            }
                            inboxNetworkNotificationsRepository.changeStateForType(
                                message = InboxType.GOOGLE_BUSINESS_AGENT_MESSAGE,
                                newState = newState
                            )
                        }
                    )
                ),
                manageAllState = stateForAll
            )
        }
    }
}
