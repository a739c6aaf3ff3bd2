package com.nordetia.android.publishing.draft.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

class FilteredNetworksFunction(
        private val currentGroupNetworks: List<NetworkDTO>,
        private val parent: NetworksForGlobalDataMap
) : Function<List<NetworkDTO>, List<NetworkDTO>> {

    /**
     * Drops networks in three passes; a network survives only if no filter rejects it.
     */
    override fun apply(networks: List<NetworkDTO>) = networks.asSequence()
            // Google My Business networks are hidden unless the feature is on and posting is allowed
            .filterNot { network ->
                network.social.isGoogleMyBusiness && (!parent.globalData.featureFlags.isGoogleMyBusinessAndroidOn ||
                        (parent.globalData.featureFlags.isGoogleMyBusinessAndroidOn && (network as NetworkDTO.GoogleMyBusinessNetworkDTO).isPostDisabled))
            }
            .filterNot(DraftConfigRepositoryNetworksLiveDataClosure1x1x1x2)
            // Without pub_view_ga only networks of the current group are kept
            .filterNot { network ->
                !parent.globalData.currentGroup.capabilities.features.pub_view_ga
                        && currentGroupNetworks.none { it.cpId == network.cpId }
            }
            .toList()
}
