/*
 * Observer that copies each config DTO, null included, into the wrapped MediatorLiveData so that
 * it mirrors an added source.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO

internal class DraftConfigRepositoryConfigLiveDataClosure1x1(private val liveData: MediatorLiveData<DraftConfigDTO>) : Observer<DraftConfigDTO> {
    override fun onChanged(dto: DraftConfigDTO?) {
        // Assigning value must happen on the main thread, where mediator source callbacks are
        // delivered.
        liveData.value = dto
    }
}
