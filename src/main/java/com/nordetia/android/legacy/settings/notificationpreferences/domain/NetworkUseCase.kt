/*
 * Tracks which social network the user has selected and exposes that network's notification
 * settings as flows. setNetworkMode writes the selection into a state flow, and
 * networkNotifications switches to the matching per-network use case's notification flow. Each
 * emission is turned into a list of network cards and is also passed on to build the manage-all
 * state. Enabling or disabling all notifications goes straight to the repository for the network
 * the caller names. The flows only run while collected, and nothing is emitted until a supported
 * network is set.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class NetworkUseCase @Inject constructor(
    private val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository,
    internal val facebookListDataWithStateUseCase: FacebookListDataWithStateUseCase,
    internal val linkedInListDataWithStateUseCase: LinkedInListDataWithStateUseCase,
    internal val instagramListDataWithStateUseCase: InstagramListDataWithStateUseCase,
    internal val xListDataWithStateUseCase: XListDataWithStateUseCase,
    private val gmbListDataWithStateUseCase: GmbListDataWithStateUseCase,
    internal val tripadvisorListDataWithStateUseCase: TripadvisorListDataWithStateUseCase,
    internal val youTubeListDataWithStateUseCase: YouTubeListDataWithStateUseCase,
    internal val tikTokListDataWithStateUseCase: TikTokListDataWithStateUseCase
) {
    /**
     * Starts as UNSUPPORTED, which falls to the else branch below: flowOf() emits nothing, so
     * cards and manage-all state stay silent until setNetworkMode picks a supported network.
     */
    private val _networkModeFlow = MutableStateFlow(SocialEnum.UNSUPPORTED)
    val networkModeFlow = _networkModeFlow

    // Switches to the notification settings source of the currently selected network
    @OptIn(ExperimentalCoroutinesApi::class)
    private val networkNotifications: Flow<InboxSettingsData?> = networkModeFlow.flatMapLatest { networkMode ->
        when (networkMode) {
            // flatMapLatest cancels the previous network's flow whenever the mode changes. For
            // example, switching from FACEBOOK to X stops collecting faceBookNotifications and
            // starts collecting xNotifications, so a late Facebook value cannot reach the new
            // screen state.
            SocialEnum.FACEBOOK -> facebookListDataWithStateUseCase.faceBookNotifications
            SocialEnum.INSTAGRAM -> instagramListDataWithStateUseCase.instagramNotifications
            SocialEnum.LINKEDIN_COMPANY -> linkedInListDataWithStateUseCase.linkedInNotifications
            SocialEnum.X -> xListDataWithStateUseCase.xNotifications
            SocialEnum.GOOGLE_MY_BUSINESS -> gmbListDataWithStateUseCase.gmbNotifications
            SocialEnum.TRIPADVISOR -> tripadvisorListDataWithStateUseCase.tripadvisorNotifications
            SocialEnum.YOUTUBE -> youTubeListDataWithStateUseCase.youtubeNotifications
            SocialEnum.TIKTOK -> tikTokListDataWithStateUseCase.tiktokNotifications
            else -> flowOf<InboxSettingsData>()
        }
    }

    private val _networkCardsFlow: Flow<List<NetworkCardState>> =
        networkNotifications.map { notifications ->
            notifications?.let {
                // The branch is chosen by the runtime type of the settings data, not by the
                // selected mode. Any data type without a branch here gives an empty list, as does
                // a null value.
                when (notifications) {
                    is InboxSettingsData.FacebookListDataWithState -> {
                        // first() takes only the cards list current at this moment, so later card
                        // updates arrive here only when networkNotifications emits again. If the
                        // cards flow completes without emitting, first() throws
                        // NoSuchElementException.
                        facebookListDataWithStateUseCase.facebookCardsFlow.first()
                    }
                    is InboxSettingsData.InstagramListDataWithState -> {
                        instagramListDataWithStateUseCase.instagramCardsFlow.first()
                    }

                    is InboxSettingsData.LinkedInListDataWithState -> {
                        linkedInListDataWithStateUseCase.linkedInCardsFlow.first()
                    }

                    is InboxSettingsData.XListDataWithState -> {
                        xListDataWithStateUseCase.xCardsFlow.first()
                    }

                    is InboxSettingsData.TripadvisorListDataWithState -> {
                        tripadvisorListDataWithStateUseCase.tripadvisorCardsFlow.first()
                    }

                    is InboxSettingsData.YouTubeListDataWithState -> {
                        youTubeListDataWithStateUseCase.youtubeCardsFlow.first()
                    }

                    is InboxSettingsData.TikTokListDataWithState -> {
                        tikTokListDataWithStateUseCase.tiktokCardsFlow.first()
                    }
                    else -> emptyList()
                }
            } ?: emptyList()
        }
    val networkCardsFlow = _networkCardsFlow

    /**
     * Built from the same network-switched notifications, so it follows the selected mode exactly
     * as the cards do.
     */
    private val _manageAllState: Flow<ManageAllState> =
        NetworkUseCaseSpecialInlinedMapClosure2(networkNotifications, this)
    val manageAllState = _manageAllState

    /**
     * Uses the network passed in rather than the current mode, so the caller decides which network
     * is affected.
     */
    fun onClickEnableAll(network: SocialEnum) {
        inboxNetworkNotificationsRepository.enableAll(network)
    }

    fun onClickDisableAll(network: SocialEnum) {
        inboxNetworkNotificationsRepository.disableAll(network)
    }

    /**
     * StateFlow drops a value equal to the current one, so setting the same mode again does not
     * restart the per-network flows.
     */
    fun setNetworkMode(networkMode: SocialEnum) {
        _networkModeFlow.value = networkMode
    }

}
