/*
 * Observer that forwards each authors list, null included, into the given MediatorLiveData, for
 * use as a source callback.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.data.repository.team.model.SproutUserDTO

internal class DraftConfigRepositoryAuthorsLiveDataClosure1x1(private val liveData: MediatorLiveData<List<SproutUserDTO>>) : Observer<List<SproutUserDTO>> {
    override fun onChanged(list: List<SproutUserDTO>?) {
        // Assigning value must happen on the main thread, where mediator source callbacks are
        // delivered.
        liveData.value = list
    }
}
