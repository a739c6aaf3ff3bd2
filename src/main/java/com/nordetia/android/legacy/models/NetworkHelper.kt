/*
 * Gathers networks from a customer's groups, keeps those matching one or more social types,
 * collects them into a set and sorts them by name. Id lookup works only on a list stored through
 * setNetworks and returns an empty list until that call has happened. Display-name lookup ignores
 * that stored list and scans the groups it is given.
 */
package com.nordetia.android.legacy.models

import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Singleton

@Singleton
@Deprecated("")
class NetworkHelper {
    private var networks: List<Network>? = null

    fun getSortedNetworksForCustomer(
        groups: List<Group>?,
        socialType: SocialEnum
    ): List<Network> {
        return getNetworksForCustomer(groups, socialType).sortedBy { it.name }
    }

    fun getSortedNetworksForCustomer(
        groups: List<Group>?,
        socialTypes: Set<SocialEnum>
    ): List<Network> {
        // Unions the per-type results. For types {A, B}, the networks of A are merged with those
        // of B in one set, and only then is the whole set sorted by name.
        return socialTypes.fold(emptySet<Network>()) { acc, socialType ->
            acc + getNetworksForCustomer(groups, socialType)
        }.sortedBy { it.name }
    }

    fun setNetworks(networks: List<Network>) {
        this.networks = networks
    }

    fun findNetworksByIds(networkIds: Collection<Int?>): List<Network> {
        // Gives an empty list when setNetworks has never been called, instead of failing.
        return this.networks?.let { networks ->
            networks.filter { network -> network.id in networkIds }
        } ?: emptyList()
    }

    private fun getNetworksForCustomer(
        groups: List<Group>?,
        socialType: SocialEnum
    ): Set<Network> {
        // Null groups give an empty set. The networks of all groups are concatenated in group
        // order before the social-type filter runs.
        return groups?.let { list ->
            list.fold(emptyList<Network>()) { acc, group ->
                acc + group.networks
            }.filter { network ->
                network.socialEnum == socialType
            }.toSet()
        } ?: emptySet()
    }

    fun getNetworkDisplayName(
        groupsForCustomer: List<Group>?,
        networkId: Int
    ): String {
        // The first network with a matching id, in group order, supplies the name. Null groups or
        // no match give an empty string.
        return groupsForCustomer?.let { list ->
            list.fold(emptyList<Network>()) { allNetworks, group ->
                allNetworks + group.networks
            }.firstOrNull { network ->
                network.id == networkId
            }?.displayName
        } ?: ""
    }
}
