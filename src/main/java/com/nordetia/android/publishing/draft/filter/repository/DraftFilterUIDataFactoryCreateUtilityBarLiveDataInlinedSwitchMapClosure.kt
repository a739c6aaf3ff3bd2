/*
 * Given a draft config, returns the utility bar chip list as a two-level chain: a switchMap on the
 * authors total feeds UtilityBarConfigMapper, which maps the networks total through
 * UtilityBarChipsMapper. The chips are rebuilt when either total changes. Chip actions reach back
 * through the owner chain to this class's event LiveData.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem

class DraftFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapClosure(
    val factory: DraftFilterUIDataFactory,
    private val authorsTotalLiveData: LiveData<Int>,
    val networksTotalLiveData: LiveData<Int>,
    val utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>,
): Function<DraftConfigDTO?, LiveData<List<UtilityBarChipItem>>> {
    override fun apply(input: DraftConfigDTO?): LiveData<List<UtilityBarChipItem>> {
        // Each new authors total swaps in a fresh inner LiveData over the networks total, so the
        // latest authors count is always paired with the latest networks count.
        return Transformations.switchMap(
            authorsTotalLiveData,
            UtilityBarConfigMapper(
                input,
                this,
            )
        )
    }
}
