/*
 * Takes the networks list from the switchMap in Closure5 and maps the repository's distinct
 * customer networks LiveData through FilteredNetworksFunction, using that list as the current
 * group's networks.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

class NetworksForGlobalDataMap(
        internal val globalData: GlobalData,
        private val parent: DraftConfigRepositorySpecialInlinedSwitchMapClosure5
) : Function<List<NetworkDTO>, LiveData<List<NetworkDTO>>> {

    /**
     * The filtered list is recomputed on each change to the distinct networks, while the group
     * list stays fixed until the next outer emission.
     */
    override fun apply(list: List<NetworkDTO>) =
            Transformations.map(parent.repository.networksRepository.distinctNetworksForCustomerLiveData, FilteredNetworksFunction(list, this))
}
