/*
 * Turns the repository's TikTok notification settings into UI state for per-account cards and a
 * "manage all" section, and sends user toggles back. Both state flows come from one LiveData
 * turned into a Flow, and each casts every emission to TikTokListDataWithState, so that subtype is
 * the only one they accept. Card and row toggles go through toggleTiktokComment, which edits the
 * enabled cpId set in SettingsRepository. The manage-all row instead asks the network repository
 * to change the whole TIKTOK_COMMENT type.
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
import kotlinx.coroutines.flow.map

class TikTokListDataWithStateUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository
) {

    /**
     * A cold Flow: each collector of the derived flows adds its own observer to the LiveData.
     */
    val tiktokNotifications = inboxNetworkNotificationsRepository.tiktokNotifications.asFlow()

    val tiktokCardsFlow = tiktokNotifications.map { uiModel ->
        val networkDatas = (uiModel as InboxNetworkNotificationsRepository.InboxSettingsData.TikTokListDataWithState).networkData

        // Builds one card per network entry, so an empty list yields no cards.
        networkDatas.map {
            NetworkCardState(
                avatarUrl = it.network.imageUrl,
                title = it.network.name,
                subtitle = Label.Literal(it.network.usernameOrScreennameWithPrefix),
                footerText = if (it.comments) listOf(R.string.all_on) else listOf(R.string.all_off),
                cardSwitchState = it.state != SettingsRepository.State.AllOff,
                subtitleIcon = R.drawable.ic_tiktok_circle,
                rowItems = listOf(
                    CardRowItemState(
                        title = R.string.comments,
                        isEnabled = it.comments,
                        onToggle = { isChecked -> toggleTiktokComment(it.network.cpId, isChecked) }
                    )
                ),
                onToggle = { isChecked -> toggleTiktokComment(it.network.cpId, isChecked) }
            )
        }
    }

    val tiktokManageAllState = tiktokNotifications.map { uiModel ->
        val tiktokNotification = uiModel as InboxNetworkNotificationsRepository.InboxSettingsData.TikTokListDataWithState
        ManageAllState(
            rowItems = listOf(
                ManageAllRowItemState(
                    R.string.comments,
                    tiktokNotification.commentsState
                ) {
                    // Uses the state captured when this item was emitted: AllOff turns into AllOn,
                    // and any other state turns into AllOff.
                    val targetState = if (tiktokNotification.commentsState == SettingsRepository.State.AllOff) {
                        SettingsRepository.State.AllOn
                    } else {
                        SettingsRepository.State.AllOff
                    }
                    inboxNetworkNotificationsRepository.changeStateForType(InboxType.TIKTOK_COMMENT, targetState)
                }
            ),
            stateForAll = tiktokNotification.stateForAll
        )
    }

    private fun toggleTiktokComment(cpId: Int, isChecked: Boolean) {
        // Reads the current snapshot. When it is null, no copy is built and null is passed to
        // update.
        val oldNotificationSettings = settingsRepository.settingsDataLiveData.value

        val updatedNotificationSettings =
            oldNotificationSettings?.let {
                // toMutableSet hands the helper a new set, so the snapshot's own set is not
                // changed.
                it.copy(
                    enabledCustomerProfiles = it.enabledCustomerProfiles.copy(
                        tiktokComments = CpIdEnabler.getUpdatedEnabledCpIds(
                            enabledCpIds = it.enabledCustomerProfiles.tiktokComments.toMutableSet(),
                            cpId = cpId,
                            isEnabled = isChecked
                        )
                    )
                )
            }
        settingsRepository.update(updatedSettings = updatedNotificationSettings)
    }
}
