/*
 * Turns the repository's YouTube notification settings into UI state: one card per channel and a
 * "manage all" section. Both derived flows map the same LiveData-backed source, and each casts
 * every emission to the YouTube variant. Card toggles rebuild the enabled customer-profile ids for
 * YouTube comments through the settings repository. The manage-all row instead changes the state
 * for the whole YouTube comment type.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import androidx.lifecycle.asFlow
import com.nordetia.android.R
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.CardRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.settings.repository.SettingsRepository.State
import com.nordetia.android.legacy.util.Label
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class YouTubeListDataWithStateUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    internal val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository,
) {
    /**
     * Converted from LiveData so the two flows below can be built with map; each collection
     * registers its own observer.
     */
    val youtubeNotifications: Flow<InboxSettingsData> = inboxNetworkNotificationsRepository.youtubeNotifications.asFlow()

    val youtubeCardsFlow: Flow<List<NetworkCardState>> = youtubeNotifications.map {
        val networkData = (it as InboxSettingsData.YouTubeListDataWithState).networkData
        // One card per network entry. The card switch is on for any state except AllOff, so a
        // partly enabled channel still shows as on. The card switch and its single comments row
        // call the same toggle with that channel's cpId.
        networkData.map { youtubeData ->
            NetworkCardState(
                avatarUrl = youtubeData.network.imageUrl,
                title = youtubeData.network.name,
                subtitle = Label.Literal(youtubeData.network.usernameOrScreennameWithPrefix),
                subtitleIcon = R.drawable.ic_youtube_circle,
                cardSwitchState = youtubeData.state != State.AllOff,
                footerText = listOf(if (youtubeData.comments) R.string.all_on else R.string.all_off),
                rowItems = listOf(
                    CardRowItemState(
                        title = R.string.comments,
                        isEnabled = youtubeData.comments,
                        onToggle = {
                            toggleYoutubeComment(
                                youtubeData.network.cpId,
                                it
                            )
                        }
                    )
                ),
                onToggle = { toggleYoutubeComment(youtubeData.network.cpId, it) }
            )
        }
    }

    /**
     * The click handler reads commentsState as it was when this emission was mapped: AllOff
     * becomes AllOn, and any other state, including a partial one, becomes AllOff.
     */
    val youtubeManageAllState: Flow<ManageAllState> = youtubeNotifications.map {
        val state = it as InboxSettingsData.YouTubeListDataWithState
        ManageAllState(
            rowItems = listOf(
                ManageAllRowItemState(
                    title = R.string.comments,
                    state = state.commentsState,
                    onClick = {
                        inboxNetworkNotificationsRepository.changeStateForType(
                            type = InboxType.YOUTUBE_COMMENT,
                            state = if (state.commentsState == State.AllOff) State.AllOn else State.AllOff
                        )
                    }
                )
            ),
            stateForAll = state.stateForAll
        )
    }

    /**
     * Works on the current settings snapshot; if the LiveData has no value yet, run yields null
     * and update receives null. Only the youtubeComments id set is replaced, computed from a
     * mutable copy of the existing set, so the rest of the settings is carried over by copy.
     */
    internal fun toggleYoutubeComment(cpId: Int, isChecked: Boolean) {
        settingsRepository.update(settingsRepository.settingsDataLiveData.value?.run {
            copy(
                enabledCustomerProfiles = enabledCustomerProfiles.copy(
                    youtubeComments = CpIdEnabler.getUpdatedEnabledCpIds(
                        enabledCpIds = enabledCustomerProfiles.youtubeComments.toMutableSet(),
                        cpId = cpId,
                        isEnabled = isChecked
                    )
                )
            )
        })
    }
}
