/*
 * Declares a contract for filter configuration state: observable values are exposed as read-only
 * LiveData, and operations return either a Completable or nothing. Only the Completable-returning
 * calls give a caller a way to observe completion or errors.
 */
package com.nordetia.android.findcontent.common.filter.repository

import androidx.lifecycle.LiveData

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.list.view.ListUIEvent
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData

import io.reactivex.Completable

interface FindContentConfigRepository {
    val hasSavedConfigLiveData: LiveData<Boolean>
    val configLiveData: LiveData<ConfigDTO>
    /**
     * The query type is nullable, so observers must handle a null value as well as a string.
     */
    val searchQueryLiveData: LiveData<String?>
    val listUIEventLiveData: LiveData<Event<ListUIEvent>>

    // /////////////////////////////////////////////Searching/////////////////////////////////////////////////
    // @todo move these
    // / UtilityBar Stuff
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>>
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>>
    val mainUIEventLiveData: LiveData<Event<MainUIEvent>>

    fun initializeCompletable(): Completable

    fun reset()

    fun persistSelectedCategories(selectedCategories: List<CategoryDTO>)

    /**
     * Unlike persistConfigIfChanged, this returns a Completable, so callers can chain on success
     * or handle failure.
     */
    fun persistConfigCompletable(config: ConfigDTO): Completable

    /**
     * Accepts null and returns Unit, so the caller cannot observe whether anything was persisted.
     */
    fun persistConfigIfChanged(config: ConfigDTO?)

    fun scrollMessageStreamToTop()

    fun clearSearchQuery()

    fun clearCompletable(): Completable
}
