/*
 * For one authors total, maps the networks-total LiveData of the outer closure into chip lists.
 * The draft config and that closure are kept as public fields so the chip mapper and its actions
 * can read them.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem

class UtilityBarConfigMapper(
    val config: DraftConfigDTO?,
    val owner: DraftFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapClosure,
): Function<Int, LiveData<List<UtilityBarChipItem>>> {

    override fun apply(authorsTotal: Int): LiveData<List<UtilityBarChipItem>> {
        // Each authors total gets a new mapper, so totalAuthors stays constant for the LiveData
        // returned here.
        return Transformations.map(
            owner.networksTotalLiveData,
            UtilityBarChipsMapper(
                totalAuthors = authorsTotal,
                owner = this
            )
        )
    }

}
