/*
 * Keeps an editable working copy of the list filter config, taken from configRepository, and
 * passes the stored config, search query and UI events through from it. The filter screens change
 * time range, sort option and category or subcategory selection only on the working copy. The
 * digest, sort and time-range UI lists are built by the factory from that same copy. The stored
 * config changes only when persistConfigIfChanged hands the copy back, and a new value from the
 * stored config replaces the copy along with any unsaved edits.
 */
package com.nordetia.android.legacy.findcontent.list.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.findcontent.common.filter.repository.FindContentConfigRepository
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.common.repository.CategoriesRepository
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.ListFilterDigestUIData
import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData
import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeUIData
import com.nordetia.android.legacy.findcontent.list.filter.general.view.ListFilterUIEvent
import com.nordetia.android.legacy.findcontent.list.filter.sort.view.ListFilterSortOptionUIData
import com.nordetia.android.legacy.findcontent.list.view.ListUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one working copy is shared by every class that injects this repository from the
 * same component.
 */
@Singleton
class ListConfigRepositoryImpl @Inject constructor(
    private val configRepository: FindContentConfigRepository,
    private val categoriesRepository: CategoriesRepository,
    private val filterUIDataFactory: ListFilterUIDataFactory
) : ListConfigRepository {

    private val allCategoriesLiveData: LiveData<List<CategoryDTO>> = categoriesRepository.categoriesLiveData

    // Local working copy of the config, edited by the filter UI until persisted
    private val mediatorConfigLiveData: MediatorLiveData<ConfigDTO> = MediatorLiveData<ConfigDTO>().apply {
        // Every emission of the stored config overwrites the working copy, so edits not yet
        // persisted are lost when upstream emits again.
        this.addSource(configRepository.configLiveData) { configDTO ->
            this.value = configDTO
        }
    }

    override val hasSavedConfigLiveData: LiveData<Boolean> = configRepository.hasSavedConfigLiveData

    private val _searchQueryLiveData: LiveData<String> = configRepository.searchQueryLiveData
    /**
     * A separate mediator that mirrors the repository's query, so callers observe a LiveData owned
     * by this class.
     */
    override val searchQueryLiveData: LiveData<String> = MediatorLiveData<String>().apply {
        this.addSource(_searchQueryLiveData) {
            this.value = it
        }
    }

    /**
     * Reads the working copy, so it shows a sort option that has not been persisted yet.
     */
    override val sortOptionLiveData: LiveData<SortOption> = mediatorConfigLiveData.map { it.sortOption }

    /**
     * A getter that returns the repository's stored config, not the working copy, on every access.
     */
    override val configLiveData: LiveData<ConfigDTO> get() = configRepository.configLiveData

    /**
     * Flattens the selected subcategories of the stored config in category order, so categories
     * A[a1, a2] and B[b1] give [a1, a2, b1].
     */
    override val selectedSubCategoriesLiveData: LiveData<List<SubCategoryDTO>> = configLiveData.map { configDTO ->
        mutableListOf<SubCategoryDTO>().apply {
            configDTO.categories.forEach { categoryDTO ->
                categoryDTO.subCategories.forEach { subCategoryDTO ->
                    add(subCategoryDTO)
                }
            }
        }
    }

    private val _uiEventLiveData = MediatorLiveData<Event<ListUIEvent>>().apply {
        this.addSource(configRepository.listUIEventLiveData) {
            this.value = it

        }
    }

    override val uiEventLiveData: LiveData<Event<ListUIEvent>> = _uiEventLiveData

    override val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = configRepository.utilityBarUIEventLiveData

    private val _generalFilterUIEvent = MutableLiveData<Event<ListFilterUIEvent>>()
    override val generalFilterUIEvent: LiveData<Event<ListFilterUIEvent>> = _generalFilterUIEvent

    /**
     * bulkSelectAllCategories is passed as the callback that the digest items can invoke.
     */
    private val digestUIDataLiveData: LiveData<List<ListFilterDigestUIData>> = filterUIDataFactory.createDigestUIDataLiveData(
        mediatorConfigLiveData,
        allCategoriesLiveData,
        ::bulkSelectAllCategories
    )

    private val sortOptionsUIDataLiveData: LiveData<List<ListFilterSortOptionUIData>> = filterUIDataFactory.createSortOptionsUIDataLiveData(
        mediatorConfigLiveData
    )
    private val timeRangeUIDataLiveData: LiveData<List<ListFilterTimeRangeUIData>> = filterUIDataFactory.createTimeRangeUIDataLiveData(
        mediatorConfigLiveData
    )

    override fun getDigestUIDataLiveData(): LiveData<List<ListFilterDigestUIData>> = digestUIDataLiveData

    override fun getSortOptionsUIDataLiveData(): LiveData<List<ListFilterSortOptionUIData>> = sortOptionsUIDataLiveData

    override fun getTimeRangeUIDataLiveData(): LiveData<List<ListFilterTimeRangeUIData>> = timeRangeUIDataLiveData

    /**
     * Each call builds a new switchMap that finds the category by name every time the category
     * list changes; a null or unknown name yields a fixed empty list.
     */
    override fun getSubCategoriesUIDataLiveData(categoryName: String?): LiveData<List<ListFilterSubCategoryUIData>> = allCategoriesLiveData.switchMap {
        val category: CategoryDTO? = it.firstOrNull { category -> category.name == categoryName }
        category?.let {
            val liveData: LiveData<List<ListFilterSubCategoryUIData>> = filterUIDataFactory.createSubCategoryUIDataLiveData(
                mediatorConfigLiveData,
                it,
                ::bulkSelectSubCategories
            )
            liveData
        } ?: MutableLiveData<List<ListFilterSubCategoryUIData>>(emptyList())
    }

    override fun clearSearchQuery() {
        configRepository.clearSearchQuery()
    }

    override fun persistConfigIfChanged() {
        // Passes the working copy, which is null if the stored config has never emitted.
        configRepository.persistConfigIfChanged(mediatorConfigLiveData.value)
    }

    override fun setTimeRange(timeRange: TimeRange) {
        // Does nothing until the working copy holds a value; setSortOption follows the same rule.
        val updatedConfigDTO: ConfigDTO = mediatorConfigLiveData.value?.copy(
            timeRange = timeRange,
        ) ?: return
        mediatorConfigLiveData.value = updatedConfigDTO
    }

    override fun setSortOption(sortOption: SortOption) {
        val updatedConfigDTO: ConfigDTO = mediatorConfigLiveData.value?.copy(
            sortOption = sortOption
        ) ?: return
        mediatorConfigLiveData.value = updatedConfigDTO
    }

    override fun emitFilterEvent(event: ListFilterUIEvent) {
        // Each call wraps the event in a new Event, even when it equals the previous one.
        _generalFilterUIEvent.value = Event(event)
    }

    override fun cleanUp() {
        // Only the config repository is reset; the working copy keeps its value until the stored
        // config emits again.
        configRepository.reset()
    }

    /**
     * Adds or removes one subcategory of parentCategory in the working copy. The parent's entry is
     * then removed by id and re-added at the end of the list.
     */
    override fun setSubCategory(parentCategory: CategoryDTO, subCategory: SubCategoryDTO, select: Boolean) {
        val configDTO: ConfigDTO = mediatorConfigLiveData.value ?: return
        val updatedSubCategories: MutableList<SubCategoryDTO> = if (configDTO.categories.isNotEmpty()) {
            val existingParentCategory: CategoryDTO? = configDTO.categories.firstOrNull { it.id == parentCategory.id }
            // When selecting, the filter keeps every existing entry and the new one is appended;
            // when deselecting, it drops entries with the same realName, so [x, y] minus y gives
            // [x].
            val existingSubCategories: MutableList<SubCategoryDTO>? = existingParentCategory?.subCategories?.filter {
                select || it.realName != subCategory.realName
            }?.toMutableList()
            if (select) {
                (existingSubCategories ?: mutableListOf()).apply {
                    add(subCategory)
                }
            } else {
                (existingSubCategories ?: mutableListOf())
            }
        } else {
            // With no categories in the config, selecting gives [subCategory], and deselecting
            // still adds the parent with an empty list.
            val subCategories = mutableListOf<SubCategoryDTO>()
            if (select) {
                subCategories.add(subCategory)
            }
            subCategories
        }
        // Uses the caller's parentCategory for every field except subCategories. So for [A(id1,
        // [x]), B(id2, [])], selecting y in A gives [B, A(id1, [x, y])].
        val updatedParentCategory: CategoryDTO = parentCategory.copy(
            subCategories = updatedSubCategories
        )
        val updatedConfigDTO: ConfigDTO = configDTO.copy(
            categories = configDTO.categories
                .filter { it.id != updatedParentCategory.id }
                .toMutableList()
                .apply {
                    add(updatedParentCategory)
                }
        )
        mediatorConfigLiveData.value = updatedConfigDTO
    }

    /**
     * Acts as a toggle. When isCategoriesEmpty() is true, every known category is copied in with
     * all its subcategories. Otherwise every known category is set with an empty subcategory list.
     * If the category list has no value yet, both branches leave no categories.
     */
    override fun bulkSelectAllCategories() {
        val configDTO: ConfigDTO = mediatorConfigLiveData.value ?: return
        val allCategories: List<CategoryDTO> = allCategoriesLiveData.value ?: emptyList()
        if (configDTO.isCategoriesEmpty()) {
            val updatedConfigDTO: ConfigDTO = configDTO.copy(
                categories = allCategories,
            )
            mediatorConfigLiveData.value = updatedConfigDTO
        } else {
            val updatedConfigDTO: ConfigDTO = configDTO.copy(
                categories = allCategories.map { it.copy(subCategories = emptyList()) },
            )
            mediatorConfigLiveData.value = updatedConfigDTO
        }
    }

    /**
     * Selects all subcategories of [category], or clears them if some are already selected.
     */
    override fun bulkSelectSubCategories(category: CategoryDTO) {
        // Acts as a toggle on one category. Present with a non-empty list: cleared to []. Present
        // with an empty list, or absent: filled with every subcategory the category list knows for
        // that id.
        val configDTO: ConfigDTO = mediatorConfigLiveData.value ?: return
        val categoryDTOWithAllSubCategories: CategoryDTO? = allCategoriesLiveData.value?.firstOrNull { it.id == category.id }
        // If the id is not in the category list, there is nothing to select, so the result is an
        // empty list.
        val allSubCategories: List<SubCategoryDTO> = categoryDTOWithAllSubCategories?.subCategories ?: emptyList()
        val filterCategory: CategoryDTO? = configDTO.categories.firstOrNull { it.id == category.id }
        val filterSubCategories: List<SubCategoryDTO>? = filterCategory?.subCategories
        val bulkSelectSubCategories: List<SubCategoryDTO> = when (filterCategory!= null && filterSubCategories!= null) {
            true -> {
                when (filterSubCategories.isEmpty()) {
                    false -> emptyList()
                    true -> allSubCategories
                }
            }
            false -> allSubCategories
        }
        val updatedCategory: CategoryDTO = when(filterCategory) {
            // When the config lacks the category, the caller's object is used as the base and
            // takes the new list.
            null -> category.copy(subCategories = bulkSelectSubCategories)
            else -> filterCategory.copy(subCategories = bulkSelectSubCategories)
        }
        // The category is removed by id and appended, so it moves to the end, as in
        // setSubCategory.
        val updatedCategories: MutableList<CategoryDTO> = configDTO.categories
            .filter { it.id != category.id }
            .toMutableList()
            .apply {
                add(updatedCategory)
            }
        val updatedConfig: ConfigDTO = configDTO.copy(categories = updatedCategories)
        mediatorConfigLiveData.value = updatedConfig
    }
}
