package com.nordetia.android.inbox.filter.repository.inboxview

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.data.repository.GlobalData

/**
 * Outermost step of the saved view chain. Input must be GlobalData; any other type throws
 * ClassCastException.
 */
class SavedViewRepositoryGetSavedViewLiveDataInlinedSwitchMapClosure(val repository: SavedViewRepository, val savedViewId: Int): Function<Any?, LiveData<Any?>> {
    /**
     * Provides the transformation chain for inbox views
     * This will get all current entities from network to tags to keywords and map them over with toDTO
     */
    override fun apply(input: Any?): LiveData<Any?> {
        return (input as GlobalData).run {
            // switchMap drops the previous saved view source whenever the customer or group
            // changes, so stale ids never emit.
            Transformations.switchMap(
                repository.savedViewsDao.savedViewLiveData(
                    currentCustomerId,
                    currentGroupId,
                    savedViewId
                ),
                SavedViewEntitySwitchMap(this@SavedViewRepositoryGetSavedViewLiveDataInlinedSwitchMapClosure)
            )
        }
    }
}
