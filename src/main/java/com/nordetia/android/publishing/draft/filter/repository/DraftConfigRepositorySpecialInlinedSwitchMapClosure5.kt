/*
 * For the current global data, it switches to the networks repository's networks LiveData and
 * passes each emitted list, together with that global data, to NetworksForGlobalDataMap for
 * filtering.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

class DraftConfigRepositorySpecialInlinedSwitchMapClosure5(internal val repository: DraftConfigRepository) : Function<GlobalData, LiveData<List<NetworkDTO>>> {
    /**
     * A new global data value drops the previous inner mapping, so filters read only the latest
     * flags and group.
     */
    override fun apply(globalData: GlobalData) =
            Transformations.switchMap(repository.networksRepository.networksLiveData, NetworksForGlobalDataMap(globalData, this))
}
