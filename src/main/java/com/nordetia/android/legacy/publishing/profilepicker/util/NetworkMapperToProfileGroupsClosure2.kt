/*
 * Builds the profile picker's groups from the held networks and selections as a suspend function
 * of a CoroutineScope, which it never uses; all work is handed to the NetworkMapper.
 */
package com.nordetia.android.legacy.publishing.profilepicker.util

import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.models.Network

import kotlinx.coroutines.CoroutineScope

internal class NetworkMapperToProfileGroupsClosure2(
    private val storyPublishingSelected: Boolean,
    private val mapper: NetworkMapper,
    private val networks: List<Network>,
    private val selectedNetworks: List<Network>,
    private val hasMobileNotifier: Boolean
) : suspend (CoroutineScope) -> List<Group> {
    override suspend fun invoke(scope: CoroutineScope): List<Group> {
        // Story publishing returns the combined Instagram profiles as they are;
        // only regular group items get their disjointed state updated.
        return if (storyPublishingSelected) {
            mapper.toInstagramCombinedProfiles(
                networks = networks,
                selectedNetworks = selectedNetworks
            )
        } else {
            // hasMobileNotifier reaches the mapper only on this branch, so story publishing
            // ignores it.
            val groups = mapper.toGroupItems(
                networks,
                selectedNetworks,
                hasMobileNotifier
            )
            // This call changes the groups list before it is returned, so callers receive groups
            // whose disjointed state the mapper's profileValidator has already set.
            mapper.profileValidator.setDisjointedGroupsState(groups)
            groups
        }
    }
}
