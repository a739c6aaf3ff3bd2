/*
 * Builds the LiveData streams behind the draft filter screen: the utility bar items, the grouped
 * social-profile rows and the author rows. Each builder switch-maps on the draft config LiveData.
 * Whenever a new config is emitted, the previous inner source is dropped and a fresh one is
 * derived from that config together with the network, author or total LiveData. Profile rows are
 * built by a separate Function class that reads back this factory and the bulk-select callback to
 * create each group's header action.
 */
package com.nordetia.android.publishing.draft.filter.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO
import com.nordetia.android.publishing.draft.filter.view.authors.DraftFilterAuthorUIData
import com.nordetia.android.publishing.draft.filter.view.profiles.DraftFilterProfileUIData
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import javax.inject.Inject

/**
 * Resources is injected and exposed internally so that the closures built here can reach it
 * through the factory they are given.
 */
class DraftFilterUIDataFactory @Inject constructor(internal val resources: Resources) {

    fun createUtilityBarLiveData(
        configLiveData: LiveData<DraftConfigDTO>,
        authorsTotalLiveData: LiveData<Int>,
        networksTotalLiveData: LiveData<Int>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> {
        // The closure receives this factory, both totals and the event LiveData, and acts as the
        // switchMap function, so each config emission yields a new inner LiveData of bar items.
        return Transformations.switchMap(
            configLiveData,
            DraftFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapClosure(
                this,
                authorsTotalLiveData,
                networksTotalLiveData,
                utilityBarUIEventLiveData
            )
        )
    }

    fun createProfilesUIDataLiveData(
        configLiveData: LiveData<DraftConfigDTO>,
        networksLiveData: LiveData<List<NetworkDTO>>,
        onBulkSelect: (List<Social>) -> Unit
    ): LiveData<List<DraftFilterProfileUIData>> {
        // The closure carries this factory and onBulkSelect; the profiles Function class reads
        // both back when it builds the header actions for each network group.
        return Transformations.switchMap(
            configLiveData,
            DraftFilterUIDataFactoryCreateProfilesUIDataLiveDataInlinedSwitchMapClosure(
                this,
                networksLiveData,
                onBulkSelect
            )
        )
    }

    fun createAuthorsUIDataLiveData(
        configLiveData: LiveData<DraftConfigDTO>,
        authorsLiveData: LiveData<List<SproutUserDTO>>
    ): LiveData<List<DraftFilterAuthorUIData>> {
        // Each config emission replaces the inner mapping, and each authors emission under it
        // rebuilds the full list, so the rows always reflect the latest pair of values.
        return configLiveData.switchMap { config ->
            return@switchMap authorsLiveData.map { authors ->
                val uiData = mutableListOf<DraftFilterAuthorUIData>()

                // A null config yields an empty list rather than rows with no selection state.
                config?.let {
                    // Selection relies on SproutUserDTO equality: with authors [A, B] and
                    // enabledAuthors [B], the output is A unselected, then B selected, in author
                    // order.
                    authors.forEach { sproutUserDTO ->
                        val isSelected = config.enabledAuthors.contains(sproutUserDTO)
                        uiData.add(
                            DraftFilterAuthorUIData.AuthorData(
                                authorDTO = sproutUserDTO,
                                isSelected = isSelected
                            )
                        )
                    }
                }
                // A read-only copy is returned so that observers cannot change the list that was
                // emitted.
                uiData.toList()
            }
        }
    }

    /**
     * Builds the header's bulk toggle for one network group; types lists every Social variant the
     * toggle covers.
     */
    internal fun getBulkActionData(
        types: List<Social>,
        shouldSelectAll: Boolean,
        bulkSelect: (List<Social>) -> Unit
    ): DraftFilterProfileUIData.BulkModeData {
        // The label follows the flag: true gives the select-all text and false gives the
        // deselect-all text.
        val resID = if (shouldSelectAll) {
            R.string.select_all
        } else {
            R.string.deselect_all
        }

        // The click action is a closure over bulkSelect and types, so the header passes the whole
        // group's Social list to the callback.
        return DraftFilterProfileUIData.BulkModeData(
            resID,
            DraftFilterUIDataFactoryGetBulkActionDataClosure(bulkSelect, types)
        )
    }
}
