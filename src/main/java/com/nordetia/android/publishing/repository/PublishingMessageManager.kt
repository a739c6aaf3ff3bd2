/*
 * Seeds the compose screen's network lists from the repositories reached through the publishing
 * manager. setupInitialAvailableNetworks stores the compose-section networks that have draft or
 * publish access. setupInitialSelectedNetworks picks selected ids from the group's last-used
 * history, keeps only ids still available, then falls back to one valid network. Selection reads
 * the available list, so it depends on the first method having run.
 */
package com.nordetia.android.publishing.repository

import com.nordetia.android.compose.repository.ComposeRepository
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.compose.repository.domain.RetweetMetaDataApiResponseMapper
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.publishing.profilepicker.repository.ProfileRepository
import javax.inject.Inject

class PublishingMessageManager @Inject constructor(
    val publishingManager: PublishingManager,
    private val retweetMetaDataMapper: RetweetMetaDataApiResponseMapper
) {
    /**
     * Taken once at construction, so these are the manager's repository instances.
     */
    private val composeRepository: ComposeRepository = publishingManager.composeRepository
    private val networkRepository: ProfileRepository = publishingManager.profileRepository
    private val globalRepository: GlobalDataRepository = publishingManager.globalDataRepository

    suspend fun setupInitialAvailableNetworks() {
        val networks = networkRepository.getAvailableNetworks().value
        val composeInit = composeRepository.getPublishingMessage().value

        // A null or empty list both count as unset; an existing publishing message also skips
        // setup, leaving restored state alone.
        if (!networks.isNullOrEmpty() || composeInit != null) return

        val permissionHelper = globalRepository.getGlobalData().permissionHelper
        val publishingNetworks = publishingManager.publishingNetworkFactory
            .getNetworksFor(PublishingManager.Section.COMPOSE)
            .filter { permissionHelper.hasDraftOrPublishAccess(it.cpId) }

        networkRepository.setAvailableNetworks(publishingNetworks)
    }

    suspend fun setupInitialSelectedNetworks() {
        val savedSelectedNetworks = networkRepository.getSelectedNetworks().value
        val composeInit = composeRepository.getPublishingMessage().value

        if (!savedSelectedNetworks.isNullOrEmpty() || composeInit != null) return

        val permissionHelper = globalRepository.getGlobalData().permissionHelper
        val currentGroup = globalRepository.getGlobalData().currentGroup
        // Reply mode or retweet metadata uses the reply history map's values; otherwise the plain
        // last-used ids. Declared var because later steps narrow or replace it.
        var selectedNetworkIds = if(composeRepository.getComposeType().value !is ComposeType.Reply && composeRepository.getRetweetMetaData().value == null){
            networkRepository.fetchLastNetworkUsed(currentGroup)?.networkIds ?: emptySet()
        }else{
            networkRepository.fetchLastReplyNetworkUsed(currentGroup)?.networkMap?.values?.toSet() ?: emptySet()
        }

        // Make sure that any networks selected still exist in our available networks
        selectedNetworkIds = selectedNetworkIds.filter { id ->
            networkRepository.getAvailableNetworks().value?.any { it.id == id } == true
        }.toSet()

        //If the networks we were going to default to were removed, or if there are no defaults use the first available valid network
        if (selectedNetworkIds.isEmpty()) {
            // Only the first matching network is chosen, so the fallback yields at most one id;
            // reply access is checked by id, not cpId.
            selectedNetworkIds = networkRepository.getAvailableNetworks().value?.firstOrNull { network ->
                network.isValid && permissionHelper.hasReplyAccess(network.id)
            }?.let { setOf(it.id) } ?: emptySet()
        }
        //If there are no valid networks with reply access select the first network with draft or publish access
        if (selectedNetworkIds.isEmpty()) {
            // This check uses cpId, like the available-network filter.
            selectedNetworkIds = networkRepository.getAvailableNetworks().value?.firstOrNull { network ->
                network.isValid && permissionHelper.hasDraftOrPublishAccess(network.cpId)
            }?.let { setOf(it.id) } ?: emptySet()
        }

        networkRepository.setSelectedNetworkIds(selectedNetworkIds)
        // True when every step found nothing, for example when no networks are available.
        networkRepository.setNetworksNotAvailable(selectedNetworkIds.isEmpty())
    }
}
