/*
 * Turns filter configuration and category lists into ordered row lists for the filter screens,
 * each exposed as LiveData that recomputes when its source changes. Every method maps the config
 * LiveData and builds a fresh list, flagging the rows that match the current config. The digest
 * method also switches on the category list, so each new category list replaces the previous
 * config observer. Bulk-action callbacks are passed through unchanged or wrapped, and bulk button
 * labels choose select all or deselect all from whether the config holds any selection.
 */
package com.nordetia.android.legacy.findcontent.list.filter.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.ListFilterDigestUIData
import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData
import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeUIData
import com.nordetia.android.legacy.findcontent.list.filter.sort.view.ListFilterSortOptionUIData
import javax.inject.Inject

class ListFilterUIDataFactory @Inject constructor(
    private val resources: Resources
) {

	fun createDigestUIDataLiveData(
		configLiveData: LiveData<ConfigDTO>,
		allCategoriesLiveData: LiveData<List<CategoryDTO>>,
		onBulkSelect: () -> Unit
	): LiveData<List<ListFilterDigestUIData>> {
		// switchMap drops the old config observer whenever a new category list arrives, so the
		// rows always combine the latest categories with the latest config.
		return allCategoriesLiveData.switchMap { allCategories ->
			configLiveData.map { config ->
				val list = mutableListOf<ListFilterDigestUIData>()
				list += ListFilterDigestUIData.TimeRange(
					title = resources.getString(R.string.time_range),
					subTitle = resources.getString(config.timeRange.titleResId)
				)
				list += ListFilterDigestUIData.Divider
				// The label reads select all only when config.isCategoriesEmpty() is true,
				// otherwise deselect all; a tap goes straight to onBulkSelect.
				list += ListFilterDigestUIData.Header(
					title = resources.getString(R.string.content_categories),
					bulkModeData = ListFilterDigestUIData.BulkModeData(
						bulkActionTitle = resources.getString(if (config.isCategoriesEmpty()) R.string.select_all else R.string.deselect_all),
						onClickBulkAction = onBulkSelect
					)
				)
				for (category in allCategories) {
					val totalSubCategoriesCount = category.subCategories.size
					// Categories are matched by name. For example, a config entry holding 2 of a
					// category's 5 subcategories gives count 2 and the x_selected subtitle with 2.
					val categoryDTO = config.categories.firstOrNull { it.name == category.name }
					// -1 keeps an unselected category from ever counting as "all selected"
					val selectedSubCategoryCount = categoryDTO?.subCategories?.size ?: -1
					val subCategoryCount = categoryDTO?.subCategories?.size ?: 0
					val allSelected = totalSubCategoriesCount == selectedSubCategoryCount
					list += ListFilterDigestUIData.Category(
						title = category.name,
						subTitle = when {
							// This is checked before allSelected, so a category with no
							// subcategories that appears in the config with an empty list shows
							// none selected rather than all selected.
							subCategoryCount == 0 -> resources.getString(R.string.none_selected)
							allSelected -> resources.getString(R.string.all_selected)
							else -> resources.getString(R.string.x_selected, subCategoryCount)
						},
						data = category
					)
				}
				// toList hands observers a new read-only list instead of the mutable builder.
				list.toList()
			}
		}
	}

	fun createTimeRangeUIDataLiveData(
		configLiveData: LiveData<ConfigDTO>
	): LiveData<List<ListFilterTimeRangeUIData>> {
		// Five fixed rows; each row's isSelected tests only the runtime type of config.timeRange,
		// not its fields.
		return configLiveData.map { config ->
			val list = mutableListOf<ListFilterTimeRangeUIData>()
			list += ListFilterTimeRangeUIData(
				timeRange = TimeRange.Last24Hours(),
				isSelected = config.timeRange is TimeRange.Last24Hours
			)
			list += ListFilterTimeRangeUIData(
				timeRange = TimeRange.LastWeek(),
				isSelected = config.timeRange is TimeRange.LastWeek
			)
			list += ListFilterTimeRangeUIData(
				timeRange = TimeRange.LastMonth(),
				isSelected = config.timeRange is TimeRange.LastMonth
			)
			list += ListFilterTimeRangeUIData(
				timeRange = TimeRange.Last6Months(),
				isSelected = config.timeRange is TimeRange.Last6Months
			)
			list += ListFilterTimeRangeUIData(
				timeRange = TimeRange.LastYear(),
				isSelected = config.timeRange is TimeRange.LastYear
			)
			list.toList()
		}
	}

	fun createSubCategoryUIDataLiveData(
		configLiveData: LiveData<ConfigDTO>,
		category: CategoryDTO,
		onBulkSelect: (category: CategoryDTO) -> Unit
	): LiveData<List<ListFilterSubCategoryUIData>> {
		return configLiveData.map { config ->
			val list = mutableListOf<ListFilterSubCategoryUIData>()
			// The name lookup decides the header label: a missing entry or an empty subcategory
			// list gives select all.
			val categoryDTO = config.categories.firstOrNull { it.name == category.name }
			list += ListFilterSubCategoryUIData.HeaderData(
				title = resources.getString(R.string.x_subcategories, category.subCategories.size),
				bulkModeData = ListFilterSubCategoryUIData.BulkModeData(
					bulkActionTitle = resources.getString(if (categoryDTO?.subCategories?.size ?: 0 == 0) R.string.select_all else R.string.deselect_all),
					onClickBulkAction = { onBulkSelect(category) }
				)
			)
			for (subCategory in category.subCategories) {
				// A row is selected when this category's config entry holds a subcategory with the
				// same displayName. The lookup runs again for every row.
				list += ListFilterSubCategoryUIData.SubCategoryData(
					subCategory = subCategory,
					parentCategory = category,
					isSelected = config.categories.firstOrNull { it.name == category.name }?.subCategories?.firstOrNull { it.displayName == subCategory.displayName } != null
				)
			}
			list.toList()
		}
	}

	fun createSortOptionsUIDataLiveData(
		configLiveData: LiveData<ConfigDTO>
	): LiveData<List<ListFilterSortOptionUIData>> {
		// Three fixed rows selected by sortOption type; apply returns the mutable list itself as
		// the result.
		return configLiveData.map { config ->
			mutableListOf<ListFilterSortOptionUIData>().apply {
				this += ListFilterSortOptionUIData(
					sortOrder = SortOption.Relevance(),
					isSelected = config.sortOption is SortOption.Relevance
				)
				this += ListFilterSortOptionUIData(
					sortOrder = SortOption.Popularity(),
					isSelected = config.sortOption is SortOption.Popularity
				)
				this += ListFilterSortOptionUIData(
					sortOrder = SortOption.Date(),
					isSelected = config.sortOption is SortOption.Date
				)
			}
		}
	}
}
