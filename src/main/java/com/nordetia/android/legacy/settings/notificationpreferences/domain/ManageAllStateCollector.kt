/*
 * Routes each settings value to the network use case that matches its runtime type and forwards
 * that use case's current manage-all state. Emission is sequential: emit suspends in first() until
 * the chosen flow yields a value, then cancels that flow and only afterwards passes the result on.
 * If the chosen flow completes without emitting, first() throws NoSuchElementException and nothing
 * is forwarded for that value.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Collect the current [InboxNetworkNotificationsRepository.InboxSettingsData] from the updated dataSource,
 * to then emit the corresponding [ManageAllState] for the particular data type
 */
class ManageAllStateCollector(
    private val collector: FlowCollector<ManageAllState>,
    private val networkUseCase: NetworkUseCase
) : FlowCollector<InboxNetworkNotificationsRepository.InboxSettingsData?> {

    /**
     * Given the [InboxNetworkNotificationsRepository.InboxSettingsData] object emitted from the repository, emit the
     * first [ManageAllState] of the matching network use case, or an empty, all-off [ManageAllState] when there is none.
     */
    override suspend fun emit(value: InboxNetworkNotificationsRepository.InboxSettingsData?) {
        // Seven subtypes are matched here. A null value matches no is-check and, like any unlisted
        // subtype, takes the else branch.
        val mapStateToManageAllUIState: ManageAllState = when (value) {
            is InboxNetworkNotificationsRepository.InboxSettingsData.FacebookListDataWithState -> networkUseCase.facebookListDataWithStateUseCase.faceBookManageAllState.first()
            is InboxNetworkNotificationsRepository.InboxSettingsData.InstagramListDataWithState -> networkUseCase.instagramListDataWithStateUseCase.instagramManageAllState.first()
            is InboxNetworkNotificationsRepository.InboxSettingsData.LinkedInListDataWithState -> networkUseCase.linkedInListDataWithStateUseCase.linkedInManageAllState.first()
            is InboxNetworkNotificationsRepository.InboxSettingsData.XListDataWithState -> networkUseCase.xListDataWithStateUseCase.xManageAllState.first()
            is InboxNetworkNotificationsRepository.InboxSettingsData.TripadvisorListDataWithState -> networkUseCase.tripadvisorListDataWithStateUseCase.tripadvisorManageAllState.first()
            is InboxNetworkNotificationsRepository.InboxSettingsData.YouTubeListDataWithState -> networkUseCase.youTubeListDataWithStateUseCase.youtubeManageAllState.first()
            is InboxNetworkNotificationsRepository.InboxSettingsData.TikTokListDataWithState -> networkUseCase.tikTokListDataWithStateUseCase.tiktokManageAllState.first()
            else -> ManageAllState(
                rowItems = emptyList(),
                stateForAll = SettingsRepository.State.AllOff
            )
        } ?: ManageAllState(
            rowItems = emptyList(),
            stateForAll = SettingsRepository.State.AllOff
        )
        // Exactly one ManageAllState is forwarded per upstream value, so the downstream sees one
        // manage-all update for each settings emission.
        collector.emit(mapStateToManageAllUIState)
    }
}
