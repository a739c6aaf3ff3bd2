/*
 * Turns the stored config entity into a LiveData of config DTOs by switching on the repository's
 * authors LiveData, so ConfigNetworksMap can combine authors, networks and the entity's enabled
 * ids.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.publishing.draft.filter.repository.db.model.DraftConfigEntity
import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO

class DraftConfigRepositorySpecialInlinedSwitchMapClosure7(internal val repository: DraftConfigRepository) : Function<DraftConfigEntity?, LiveData<DraftConfigDTO>> {

    override fun apply(configEntity: DraftConfigEntity?): LiveData<DraftConfigDTO> =
            configEntity?.let { Transformations.switchMap(repository._authorsLiveData, ConfigNetworksMap(it, this)) } ?: MutableLiveData(null)
}
