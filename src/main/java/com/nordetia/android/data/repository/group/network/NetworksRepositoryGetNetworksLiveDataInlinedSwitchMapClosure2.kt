/*
 * Given the current GlobalData, builds a LiveData of the networks for the current customer and
 * group, limited to one Social type. The DAO query is keyed by currentCustomerId and
 * currentGroupId. When this is used in a switchMap over GlobalData, each change re-queries, and
 * the mapped list updates whenever the DAO's LiveData emits.
 */
package com.nordetia.android.data.repository.group.network

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.socialnetworks.Social

class NetworksRepositoryGetNetworksLiveDataInlinedSwitchMapClosure2(private val repository: NetworksRepository, private val type: Social)
            : Function<GlobalData, LiveData<List<NetworkDTO>?>> {

    override fun apply(global: GlobalData): LiveData<List<NetworkDTO>?> {

        val raw = repository.networksDao.networksLiveData(global.currentCustomerId, global.currentGroupId)
        // keeps only networks of the requested type, ordered by name
        val mapped = Transformations.map(raw) { profiles -> profiles
            .asSequence()
            .map(NetworksRepositoryGetNetworksLiveDataClosure2x1x1)
            .filter {
                // The filter runs after each entity is mapped through
                // NetworksRepositoryGetNetworksLiveDataClosure2x1x1, so it checks the mapped
                // value's social field against the type given to the constructor.
                it.social == type
            }
            .sortedBy { it.name }
            .toList()
        }

        return mapped
    }
}
