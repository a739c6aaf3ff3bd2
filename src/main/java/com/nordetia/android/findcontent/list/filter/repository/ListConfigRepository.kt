/*
 * Defines the shared store for the list screen's filter configuration as LiveData: the whole
 * config, plus the search query, selected subcategories and sort option, with setters that change
 * them. It also offers screen-ready UI data lists and one-shot event streams. The general filter
 * view model forwards generalFilterUIEvent and calls persistConfigIfChanged when it is cleared.
 */
package com.nordetia.android.findcontent.list.filter.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.list.filter.general.digest.view.ListFilterDigestUIData
import com.nordetia.android.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData
import com.nordetia.android.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeUIData
import com.nordetia.android.findcontent.list.filter.general.view.ListFilterUIEvent
import com.nordetia.android.findcontent.list.filter.sort.view.ListFilterSortOptionUIData
import com.nordetia.android.findcontent.list.view.ListUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent

interface ListConfigRepository {

    val configLiveData: LiveData<ConfigDTO>
    val searchQueryLiveData: LiveData<String>
    val selectedSubCategoriesLiveData: LiveData<List<SubCategoryDTO>>
    val sortOptionLiveData: LiveData<SortOption>

    val hasSavedConfigLiveData: LiveData<Boolean>

    /**
     * The parent category is passed along with the subcategory, and select chooses whether that
     * subcategory becomes selected or deselected.
     */
    fun setSubCategory(parentCategory: CategoryDTO, subCategory: SubCategoryDTO, select: Boolean)
    fun setSortOption(sortOption: SortOption)
    fun setTimeRange(timeRange: TimeRange)
    fun bulkSelectAllCategories()
    fun bulkSelectSubCategories(category: CategoryDTO)
    fun clearSearchQuery()
    /**
     * ListFilterGeneralFilterViewModelImpl calls this from onCleared, which ties saving to the
     * filter screen being torn down.
     */
    fun persistConfigIfChanged()
    fun cleanUp()

    /**
     * Events here are wrapped in Event so each is handled once, and the general filter view model
     * re-emits them on its own stream.
     */
    val generalFilterUIEvent: LiveData<Event<ListFilterUIEvent>>
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>>
    val uiEventLiveData: LiveData<Event<ListUIEvent>>
    val digestUIDataLiveData: LiveData<List<ListFilterDigestUIData>>
    val sortOptionsUIDataLiveData: LiveData<List<ListFilterSortOptionUIData>>
    val timeRangeUIDataLiveData: LiveData<List<ListFilterTimeRangeUIData>>

    /**
     * Keyed by category name, so each subcategory screen observes a stream for its own category
     * only.
     */
    fun getSubCategoriesUIDataLiveData(categoryName: String): LiveData<List<ListFilterSubCategoryUIData>>

    /**
     * Lets callers raise a filter UI event through the repository instead of on a view model's own
     * stream.
     */
    fun emitFilterEvent(event: ListFilterUIEvent)
}
