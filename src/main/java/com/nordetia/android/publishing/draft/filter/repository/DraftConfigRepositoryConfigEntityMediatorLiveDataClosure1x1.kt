/*
 * Observer that copies each config entity, null included, into the wrapped MediatorLiveData so
 * that it mirrors an added source.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.publishing.draft.filter.repository.db.model.DraftConfigEntity

internal class DraftConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(private val liveData: MediatorLiveData<DraftConfigEntity>) : Observer<DraftConfigEntity> {
    override fun onChanged(entity: DraftConfigEntity?) {
        // Assigning value must happen on the main thread, where mediator source callbacks are
        // delivered.
        liveData.value = entity
    }
}
