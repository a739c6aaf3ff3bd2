package com.nordetia.android.findcontent.list.filter.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.list.filter.general.digest.view.ListFilterDigestUIData
import com.nordetia.android.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData
import com.nordetia.android.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeUIData
import com.nordetia.android.findcontent.list.filter.sort.view.ListFilterSortOptionUIData
import javax.inject.Inject

/**
 * Factory class for creating UI data objects from the DTO's.
 */
class ListFilterUIDataFactory
/**
 * Resources are needed only to resolve the display strings for the rows.
 */
@Inject constructor(private val resources: Resources) {

    /**
     * Create a list of [ListFilterDigestUIData]'s from the given [configLiveData] and [allCategoriesLiveData].
     *
     * @param configLiveData: The current configuration values for this filter session.
     * @param allCategoriesLiveData: The full set of possible category/subcategory values.
     * @param onBulkSelect: callback to invoke when the "bulk" categories digest button is pressed (select/deselect
     * all the categories).
     * @return the list of DigestUIData objects.
     */
    fun createDigestUIDataLiveData(
        configLiveData: LiveData<ConfigDTO>,
        allCategoriesLiveData: LiveData<List<CategoryDTO>>,
        onBulkSelect: () -> Unit,
    ): LiveData<List<ListFilterDigestUIData>> =
        allCategoriesLiveData.switchMap { allCategories ->
            configLiveData.map { config ->
                val values = mutableListOf<ListFilterDigestUIData>()
                // Time Range
                values.add(ListFilterDigestUIData.TimeRange(
                    title = resources.getString(R.string.time_range),
                    selectedText = resources.getString(config.timeRange.titleResId)))
                values.add(ListFilterDigestUIData.Divider)
                // Categories
                val bulkSelectResId =
                    if (config.isCategoriesEmpty()) R.string.select_all else R.string.deselect_all
                // The bulk button reads "select all" only when the config holds no categories; any
                // selection at all switches it to "deselect all".
                values.add(ListFilterDigestUIData.Header(
                    title = resources.getString(R.string.content_categories),
                    bulkModeData = ListFilterDigestUIData.BulkModeData(
                        title = resources.getString(bulkSelectResId),
                        onClick = onBulkSelect)))
                // Every system category gets a row, selected or not. Because the config map sits
                // inside switchMap on the categories, the whole list is rebuilt when either source
                // emits.
                allCategories.forEach { category -> // all categories in the system
                    val totalSubCategories = category.subCategories.size
                    // Configured categories are matched to system categories by name only, so two
                    // categories sharing a name would resolve to the first match in the config.
                    val selectedCategory = config.categories.firstOrNull { it.name == category.name }
                    // -1 is used when the category is absent from the config, so it never equals
                    // the total and an unselected category is never reported as "all selected".
                    val selectedSubCategories = selectedCategory?.subCategories?.size ?: -1
                    val allSubCategoriesSelected = totalSubCategories == selectedSubCategories
                    // For example, a category with 5 subcategories shows "all selected" with 5
                    // chosen, "3 selected" with 3, and "none selected" with 0 or when absent.
                    values.add(ListFilterDigestUIData.Category(
                        title = category.name,
                        selectedText = when {
                            (selectedCategory?.subCategories?.size ?: 0) == 0
                                -> resources.getString(R.string.none_selected)
                            // This branch is reached only after the zero check above, so a
                            // category with no subcategories at all shows "none selected", not
                            // "all selected".
                            allSubCategoriesSelected
                                -> resources.getString(R.string.all_selected)
                            else -> resources.getString(R.string.x_selected, selectedCategory?.subCategories?.size ?: 0)
                        },
                        allCategories = category))
                }
                // A fresh list is emitted on each config change, so observers never see this
                // builder mutated.
                values.toList() // return an immutable copy
            }
        }

    /**
     * Create a list of [ListFilterTimeRangeUIData]'s from the given [configLiveData].
     * The list always contains all [TimeRange]'s with correct checkbox value set via the
     * [ConfigDTO] object.
     *
     * @param configLiveData: The current configuration values for this filter session.
     * @return the list of TimeRange [ListFilterTimeRangeUIData] objects.
     */
    fun createTimeRangeUIDataLiveData(
        configLiveData: LiveData<ConfigDTO>,
    ): LiveData<List<ListFilterTimeRangeUIData>> =
        configLiveData.map { config ->
            val times = mutableListOf<ListFilterTimeRangeUIData>()
            // All five ranges are always emitted in this fixed order; only the one whose type
            // matches the config is checked, so at most one row is checked.
            times.add(ListFilterTimeRangeUIData(
                timeRange = TimeRange.Last24Hours(),
                isChecked = config.timeRange is TimeRange.Last24Hours))
            times.add(ListFilterTimeRangeUIData(
                timeRange = TimeRange.LastWeek(),
                isChecked = config.timeRange is TimeRange.LastWeek))
            times.add(ListFilterTimeRangeUIData(
                timeRange = TimeRange.LastMonth(),
                isChecked = config.timeRange is TimeRange.LastMonth))
            times.add(ListFilterTimeRangeUIData(
                timeRange = TimeRange.Last6Months(),
                isChecked = config.timeRange is TimeRange.Last6Months))
            times.add(ListFilterTimeRangeUIData(
                timeRange = TimeRange.LastYear(),
                isChecked = config.timeRange is TimeRange.LastYear))
            times.toList() // return an immutable copy
        }

    /**
     * Create a list of [ListFilterSubCategoryUIData]'s from the given [configLiveData] and category.
     *
     * @param configLiveData: The current configuration values for this filter session.
     * @return the list of SubCategory [ListFilterSubCategoryUIData] objects.
     */
    fun createSubCategoryUIDataLiveData(
        configLiveData: LiveData<ConfigDTO>,
        category: CategoryDTO,
        onBulkSelect: (CategoryDTO) -> Unit,
    ): LiveData<List<ListFilterSubCategoryUIData>> =
        configLiveData.map { config ->
            val subCategories = mutableListOf<ListFilterSubCategoryUIData>()
            val selectedCategory = config.categories.firstOrNull { it.name == category.name }
            // Unlike the digest header, this bulk title depends only on this category's
            // selections, not on the whole config.
            val bulkSelectResId =
                if ((selectedCategory?.subCategories?.size ?: 0) == 0) R.string.select_all else R.string.deselect_all
            // The header is always first, so subcategory rows start at index 1 in the resulting
            // list.
            subCategories.add(ListFilterSubCategoryUIData.HeaderData(
                bulkModeData = ListFilterSubCategoryUIData.BulkModeData(
                    title = resources.getString(bulkSelectResId),
                    onClicked = { onBulkSelect(category) }),
                title = resources.getString(R.string.x_subcategories, category.subCategories.size)))
            category.subCategories.forEach { subCategory ->
                val c = config.categories.firstOrNull { it.name == category.name }
                // Subcategories are matched by displayName, not by identity, so a selected entry
                // counts as checked even if it is a different instance.
                val selectedSubCategory = c?.subCategories?.firstOrNull { it.displayName == subCategory.displayName }
                subCategories.add(ListFilterSubCategoryUIData.SubCategoryData(
                    subCategory = subCategory,
                    selectedCategory = category,
                    isChecked = selectedSubCategory != null))
            }
            subCategories.toList()
        }

    fun createSortOptionsUIDataLiveData(
        configLiveData: LiveData<ConfigDTO>,
    ): LiveData<List<ListFilterSortOptionUIData>> =
        configLiveData.map { config ->
            val values = mutableListOf<ListFilterSortOptionUIData>()
            // Each option is checked by type with `is`, so the fresh instances created here never
            // need to equal the configured one.
            values.add(ListFilterSortOptionUIData(
                sortOrder = SortOption.Relevance(),
                isSelected = config.sortOption is SortOption.Relevance))
            values.add(ListFilterSortOptionUIData(
                sortOrder = SortOption.Popularity(),
                isSelected = config.sortOption is SortOption.Popularity))
            values.add(ListFilterSortOptionUIData(
                sortOrder = SortOption.Date(),
                isSelected = config.sortOption is SortOption.Date))
            values
        }
}
