/*
 * Declares the contract shared by the list filter screens. It offers read-only LiveData streams
 * for the current config, selections, search query, sort option and per-screen UI data, plus
 * mutators that change those selections. Separate Event streams carry list, utility bar and
 * general filter navigation. Callers observe the streams and call the setters. The general filter
 * ViewModel forwards generalFilterUIEvent into its own stream and calls persistConfigIfChanged
 * from onCleared.
 */
package com.nordetia.android.legacy.findcontent.list.filter.repository

import androidx.lifecycle.LiveData

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.ListFilterDigestUIData
import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData
import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeUIData
import com.nordetia.android.legacy.findcontent.list.filter.general.view.ListFilterUIEvent
import com.nordetia.android.legacy.findcontent.list.filter.sort.view.ListFilterSortOptionUIData
import com.nordetia.android.legacy.findcontent.list.view.ListUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent

interface ListConfigRepository {
    val configLiveData: LiveData<ConfigDTO>
    val selectedSubCategoriesLiveData: LiveData<List<SubCategoryDTO>>
    val searchQueryLiveData: LiveData<String>
    val sortOptionLiveData: LiveData<SortOption>
    val hasSavedConfigLiveData: LiveData<Boolean>
    fun getTimeRangeUIDataLiveData(): LiveData<List<ListFilterTimeRangeUIData>>
    /**
     * categoryName is nullable, so callers may ask for sub-category data without naming a
     * category; what null selects is left to the implementation.
     */
    fun getSubCategoriesUIDataLiveData(categoryName: String?): LiveData<List<ListFilterSubCategoryUIData>>
    fun getSortOptionsUIDataLiveData(): LiveData<List<ListFilterSortOptionUIData>>
    val uiEventLiveData: LiveData<Event<ListUIEvent>>

    fun setSortOption(sortOption: SortOption)
    /**
     * The select flag lets one call both add and remove a sub-category, with its parent category
     * passed alongside it.
     */
    fun setSubCategory(parentCategory: CategoryDTO, subCategory: SubCategoryDTO, select: Boolean)
    fun setTimeRange(timeRange: TimeRange)
    fun clearSearchQuery()
    fun bulkSelectSubCategories(category: CategoryDTO)
    fun bulkSelectAllCategories()
    fun cleanUp()
    /**
     * This stream is separate from uiEventLiveData and is typed for utility bar events rather than
     * list events.
     */
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>>

    // General filter methods
    val generalFilterUIEvent: LiveData<Event<ListFilterUIEvent>>
    fun emitFilterEvent(event: ListFilterUIEvent)
    fun getDigestUIDataLiveData(): LiveData<List<ListFilterDigestUIData>>

    // Config persistence
    fun persistConfigIfChanged()
}
