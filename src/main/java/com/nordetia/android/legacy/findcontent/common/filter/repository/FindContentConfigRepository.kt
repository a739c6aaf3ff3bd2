/*
 * Defines the state behind the find-content filter. Observers get LiveData streams for the saved
 * config, the search query and the utility bar items. One-shot UI events for the list, the utility
 * bar and the main screen arrive wrapped in Event. Callers persist, clear or reset that state and
 * trigger those events through the methods.
 */
package com.nordetia.android.legacy.findcontent.common.filter.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.list.view.ListUIEvent
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import io.reactivex.Completable

interface FindContentConfigRepository {

    val configLiveData: LiveData<ConfigDTO>

    val hasSavedConfigLiveData: LiveData<Boolean>

    val searchQueryLiveData: LiveData<String>

    val utilityBarDataLiveData: LiveData<List<UtilityBarData>>

    val listUIEventLiveData: LiveData<Event<ListUIEvent>>

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>>

    val mainUIEventLiveData: LiveData<Event<MainUIEvent>>

    /**
     * The implementation ignores a null config and writes only when the config differs from the
     * currently observed one.
     */
    fun persistConfigIfChanged(config: ConfigDTO?)

    fun persistConfigCompletable(config: ConfigDTO): Completable

    suspend fun clear()

    suspend fun initialize()

    fun reset()

    fun clearSearchQuery()

    fun scrollMessageStreamToTop()

    fun persistSelectedCategories(selectedCategories: List<CategoryDTO>)
}
