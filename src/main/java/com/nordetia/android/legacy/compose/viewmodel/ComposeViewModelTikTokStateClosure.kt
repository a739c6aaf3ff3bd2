/*
 * Computes the TikTok entry of the compose screen's network state from the chosen networks, the
 * TikTok options and the mobile-publisher notifier state, as a suspendable function object.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.tiktokoptions.model.TikTokOptionsDataModel
import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal class ComposeViewModelTikTokStateClosure :
    suspend (List<Network>, TikTokOptionsDataModel, ComposeViewModel.MobilePublishersNotifierState) -> NetworkState.TikTok {

    override suspend fun invoke(
        selectedNetworks: List<Network>,
        tikTokOptions: TikTokOptionsDataModel,
        notifierState: ComposeViewModel.MobilePublishersNotifierState
    ): NetworkState.TikTok {
        val notifiersSelected = notifierState.areNotifiersSelected

        val selectedTikTokNetwork = selectedNetworks.find { network ->
            network.socialEnum == SocialEnum.TIKTOK
        }

        // TikTok is visible only when a TIKTOK network is selected and no notifiers are selected.
        // hasSelection is true if any of duet, comment or stitch is not disabled, so it is false
        // only when all three are disabled.
        return NetworkState.TikTok(
            isVisible = selectedTikTokNetwork != null && !notifiersSelected,
            hasSelection = !tikTokOptions.disableDuet || !tikTokOptions.disableComment || !tikTokOptions.disableStitch,
            hasValidData = true,
        )
    }
}
