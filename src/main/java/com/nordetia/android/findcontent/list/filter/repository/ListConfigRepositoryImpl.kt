/*
 * Keeps a local, editable copy of the list filter configuration in a MediatorLiveData fed by the
 * shared config repository, and derives the sort option, selection and filter UI data streams from
 * it. The setters copy the current config, change one part and write it back to the local copy.
 * persistConfigIfChanged then hands the latest local value back to the config repository. Category
 * toggles combine the stored selection with the full category list from the categories repository.
 * While the local copy holds no value, every setter does nothing.
 */
package com.nordetia.android.findcontent.list.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.findcontent.common.filter.repository.FindContentConfigRepository
import com.nordetia.android.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.findcontent.common.repository.CategoriesRepository
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData
import com.nordetia.android.findcontent.list.filter.general.view.ListFilterUIEvent
import com.nordetia.android.findcontent.list.view.ListUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListConfigRepositoryImpl @Inject constructor(
    private val configRepository: FindContentConfigRepository,
    private val categoriesRepository: CategoriesRepository,
    private val filterUIDataFactory: ListFilterUIDataFactory,
) : ListConfigRepository {

    private val allCategoriesLiveData: LiveData<List<CategoryDTO>> = categoriesRepository.categoriesLiveData

    /**
     * Working copy of the config: it takes every upstream emission, and the setters overwrite it,
     * so a later upstream emission replaces any local edits.
     */
    private val _configLiveData = MediatorLiveData<ConfigDTO>().apply {
        addSource(configRepository.configLiveData) { value = it }
    }

    override val configLiveData: LiveData<ConfigDTO>
        get() = configRepository.configLiveData
    override val hasSavedConfigLiveData: LiveData<Boolean> = configRepository.hasSavedConfigLiveData
    private val _searchQueryLiveData: LiveData<String?> = configRepository.searchQueryLiveData
    override val searchQueryLiveData: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(_searchQueryLiveData) { value = it }
    }

    /**
     * Mapped from the local copy, so a call to setSortOption shows up here at once.
     */
    override val sortOptionLiveData: LiveData<SortOption?> = _configLiveData.map { it.sortOption }

    /**
     * Uses the configLiveData getter, which is the upstream stream, and flattens the subcategories
     * of every selected category, so A{x,y} and B{z} give [x,y,z].
     */
    override val selectedSubCategoriesLiveData: LiveData<List<SubCategoryDTO>> = configLiveData.map { config ->
        config.categories.flatMap { it.subCategories }
    }

    private val _uiEventLiveData = MediatorLiveData<Event<ListUIEvent>>().apply {
        addSource(configRepository.listUIEventLiveData) { value = it }
    }
    override val uiEventLiveData: LiveData<Event<ListUIEvent>> = _uiEventLiveData

    override val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = configRepository.utilityBarUIEventLiveData

    private val _generalFilterUIEvent = MutableLiveData<Event<ListFilterUIEvent>>()
    override val generalFilterUIEvent: LiveData<Event<ListFilterUIEvent>> = _generalFilterUIEvent

    /**
     * bulkSelectAllCategories is passed as a callback, so the UI data can trigger the
     * all-categories toggle.
     */
    override val digestUIDataLiveData = filterUIDataFactory.createDigestUIDataLiveData(_configLiveData, allCategoriesLiveData, ::bulkSelectAllCategories)
    override val sortOptionsUIDataLiveData = filterUIDataFactory.createSortOptionsUIDataLiveData(_configLiveData)
    override val timeRangeUIDataLiveData = filterUIDataFactory.createTimeRangeUIDataLiveData(_configLiveData)

    override fun getSubCategoriesUIDataLiveData(categoryName: String): LiveData<List<ListFilterSubCategoryUIData>> {
        // The switchMap looks up the category by name again each time the full list changes. An
        // unknown name gives an empty list, not null.
        return allCategoriesLiveData.switchMap { allCategories ->
            val category = allCategories.find { it.name == categoryName }
            if (category != null) {
                filterUIDataFactory.createSubCategoryUIDataLiveData(configLiveData = _configLiveData, category = category, bulkSelectCategory = ::bulkSelectSubCategories)
            } else {
                MutableLiveData(emptyList())
            }
        }
    }

    override fun clearSearchQuery() {
        configRepository.clearSearchQuery()
    }

    override fun emitFilterEvent(event: ListFilterUIEvent) {
        _generalFilterUIEvent.value = Event(event)
    }

    override fun cleanUp() {
        configRepository.reset()
    }

    override fun persistConfigIfChanged() {
        // Passes null if the local copy has not received a value yet.
        configRepository.persistConfigIfChanged(_configLiveData.value)
    }

    override fun setTimeRange(timeRange: TimeRange) {
        _configLiveData.value?.also {
            _configLiveData.value = it.copy(timeRange = timeRange)
        }
    }

    override fun setSortOption(sortOption: SortOption) {
        _configLiveData.value?.also {
            _configLiveData.value = it.copy(sortOption = sortOption)
        }
    }

    override fun setSubCategory(
        parentCategory: CategoryDTO,
        subCategory: SubCategoryDTO,
        select: Boolean,
    ) {
        _configLiveData.value?.also { config ->
            // Start from the subcategories already selected for this parent, if any
            val cachedCategory = config.categories.find { it.id == parentCategory.id }
            val newSubCategories = if (cachedCategory?.subCategories != null) {
                // On deselect, this drops entries whose realName matches. On select, it keeps
                // every entry and appends the new one: cached [a,b] with deselect b gives [a], and
                // with select c gives [a,b,c]. Selecting an entry that is already there adds it a
                // second time.
                val mutable = cachedCategory.subCategories.filter { select || it.realName != subCategory.realName }.toMutableList()
                if (select) {
                    mutable.add(subCategory)
                }
                mutable.toList()
            } else {
                if (select) listOf(subCategory) else emptyList()
            }

            // Only the subcategories come from the cached entry. Every other field comes from the
            // caller's parentCategory.
            val newParent = parentCategory.copy(subCategories = newSubCategories)

            // Removing the entry and appending it again moves the edited category to the end of
            // the list.
            val newCategoriesList = config.categories.filter { it.id != parentCategory.id }.toMutableList()
            newCategoriesList.add(newParent)

            _configLiveData.value = config.copy(
                categories = newCategoriesList,
            )
        }
    }

    override fun bulkSelectAllCategories() {
        val config = _configLiveData.value
        val allCategories = allCategoriesLiveData.value ?: emptyList()
        config?.also {
            // This is a toggle. When isCategoriesEmpty() is true, every known category is selected
            // with its full subcategories. Otherwise every category is kept but with empty
            // subcategory lists.
            if (it.isCategoriesEmpty()) {
                _configLiveData.value = it.copy(categories = allCategories)
            } else {
                _configLiveData.value = it.copy(categories = allCategories.map { cat -> cat.copy(subCategories = emptyList()) })
            }
        }
    }

    override fun bulkSelectSubCategories(category: CategoryDTO) {
        val config = _configLiveData.value
        val allCategories = allCategoriesLiveData.value?.find { it.id == category.id }
        val allSubCategories = allCategories?.subCategories ?: emptyList()
        config?.also {
            val selectedCategoryFromQuery = it.categories.find { selCat -> selCat.id == category.id }
            // This is a per-category toggle. If the stored entry is missing or has no
            // subcategories, it gets all of that category's subcategories from the categories
            // repository; otherwise its subcategories are cleared. A category missing from the
            // full list always ends up empty.
            val newSubCategories = if (selectedCategoryFromQuery?.subCategories.isNullOrEmpty()) {
                allSubCategories
            } else {
                emptyList()
            }
            // Keeps the stored entry's other fields when it exists. Otherwise it falls back to the
            // passed category.
            val newSelectedCategory = selectedCategoryFromQuery?.copy(subCategories = newSubCategories) ?: category.copy(subCategories = newSubCategories)
            val newCategories = it.categories.filter { cat -> cat.id != category.id }.toMutableList()
            // As in setSubCategory, the toggled category moves to the end of the selection list.
            newCategories.add(newSelectedCategory)
            _configLiveData.value = it.copy(categories = newCategories.toList())
        }
    }
}
