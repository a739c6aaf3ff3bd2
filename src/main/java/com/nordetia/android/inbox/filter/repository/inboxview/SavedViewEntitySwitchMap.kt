/*
 * Turns the saved view entity loaded for an id into a live stream of its networks, chaining on to
 * SavedViewNetworksSwitchMap.
 */
package com.nordetia.android.inbox.filter.repository.inboxview

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.inbox.filter.repository.inboxview.db.model.SavedViewEntity

class SavedViewEntitySwitchMap(val parent: SavedViewRepositoryGetSavedViewLiveDataInlinedSwitchMapClosure): Function<Any?, LiveData<Any?>> {
    override fun apply(input: Any?): LiveData<Any?> {
        // A null entity yields AbsentLiveData.create() and no network query; passing this lets
        // later stages reach the repository through their parent links.
        return (input as SavedViewEntity?)?.let { savedViewEntity ->
            Transformations.switchMap(
                parent.repository.networksRepository.getNetworksLiveData(savedViewEntity.enabledNetworkIds),
                SavedViewNetworksSwitchMap(
                    savedViewEntity,
                    this
                )
            )
        } ?: run { AbsentLiveData.create() }
    }
}
