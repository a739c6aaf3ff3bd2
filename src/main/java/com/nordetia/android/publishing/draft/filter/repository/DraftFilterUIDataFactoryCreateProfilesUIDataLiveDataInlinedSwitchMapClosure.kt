/*
 * Given a draft config, returns a LiveData of settings list entries that is recomputed from every
 * emission of the networks LiveData. Each call to apply builds a new mapped LiveData with that
 * config fixed, and passes this closure along so the mapper can reach the factory and the
 * bulk-select callback.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO

class DraftFilterUIDataFactoryCreateProfilesUIDataLiveDataInlinedSwitchMapClosure(
    val factory: DraftFilterUIDataFactory,
    private val networksLiveData: LiveData<List<NetworkLayoutGroup>>,
    val onBulkSelect: (List<Int>) -> Unit,
): Function<DraftConfigDTO?, LiveData<List<ItemSettingsListEntry>>> {

    override fun apply(input: DraftConfigDTO?): LiveData<List<ItemSettingsListEntry>> {
        // Transformations.map only recomputes while the returned LiveData is observed, and the
        // config stays fixed for that LiveData.
        return Transformations.map(
            networksLiveData,
            DraftFilterUIDataFactoryCreateProfilesUIDataLiveDataInlinedSwitchMapLambda1x1(
                input,
                this,
            )
        )
    }

}
