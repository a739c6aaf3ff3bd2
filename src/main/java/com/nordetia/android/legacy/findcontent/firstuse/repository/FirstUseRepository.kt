/*
 * Keeps one in-memory selection of categories for a first-use flow and derives two UI lists from
 * it and from the catalog in categoriesRepository. A selected CategoryDTO carries only its chosen
 * sub-categories, while the catalog copy carries all of them. Both UI LiveData values switchMap
 * over the catalog and map over the selection, so a change to either one rebuilds the lists. Every
 * edit replaces the selection list with a new one instead of mutating it, and initialize resets it
 * to empty. The persist methods pass either the whole catalog or the current selection to
 * configRepository.
 */
package com.nordetia.android.legacy.findcontent.firstuse.repository

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.legacy.findcontent.common.filter.repository.FindContentConfigRepository
import com.nordetia.android.legacy.findcontent.common.repository.CategoriesRepository
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.repository.CustomizeCategoriesRepository
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.repository.SelectCategoriesRepository
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.SelectCategoriesUIData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * getIconForCategory matches these names exactly against category.name; any other name, including
 * a change in case or spacing, gets the default icon.
 */
private const val CATEGORY_NAME_HEALTH = "Health"
private const val CATEGORY_NAME_SPORTS = "Sports"
private const val CATEGORY_NAME_NEWS_AND_POLITICS = "News & Politics"
private const val CATEGORY_NAME_LIFESTYLE_AND_SOCIETY = "Lifestyle & Society"
private const val CATEGORY_NAME_HOBBIES_AND_RECREATION = "Hobbies & Recreation"
private const val CATEGORY_NAME_BUSINESS = "Business"
private const val CATEGORY_NAME_ARTS_AND_ENTERTAINMENT = "Arts & Entertainment"
private const val CATEGORY_NAME_TECHNOLOGY_AND_SCIENCE = "Technology & Science"

/** Shared repository for First Use flow. */
@Singleton
internal class FirstUseRepository @Inject constructor(
    private val categoriesRepository: CategoriesRepository,
    private val configRepository: FindContentConfigRepository,
) :
        BaseFirstUseRepository,
        CustomizeCategoriesRepository,
        SelectCategoriesRepository {

    /**
     * Catalog source; its value may be null before it loads, which persistAllCategories and
     * bulkSelectCategory treat as an empty list.
     */
    private val allCategoriesLiveData = categoriesRepository.categoriesLiveData

    /**
     * Starts empty, so the map blocks below always receive a non-null list.
     */
    private val _selectedCategoriesLiveData = MutableLiveData<List<CategoryDTO>>(emptyList())
    override val selectedCategoriesLiveData: LiveData<List<CategoryDTO>> = _selectedCategoriesLiveData
    /**
     * Builds a header and a divider, then for each selected category a category header, one row
     * per catalog sub-category, and a divider between categories. Example: A is selected with
     * sub-category x out of the catalog's x and y, and B follows; the list is Header, Divider, A,
     * x selected, y unselected, Divider, B, then B's rows.
     */
    override val customizeCategoriesUIDataLiveData =
        allCategoriesLiveData.switchMap { allCategories ->
            selectedCategoriesLiveData.map { selectedCategories ->
                buildList {
                    add(CustomizeCategoriesUIData.HeaderData(
                        titleResId = R.string.find_content_first_use_customize_your_categories_title,
                        descriptionResId = R.string.find_content_first_use_customize_your_categories_description
                    ))
                    add(CustomizeCategoriesUIData.Divider)

                    // An empty sub-category list gives the "select all" label, otherwise "deselect
                    // all"; a click calls bulkSelectCategory with this category.
                    selectedCategories.forEachIndexed { index, selectedCategory ->
                        add(
                            CustomizeCategoriesUIData.CategoryHeaderData(
                                category = selectedCategory,
                                bulkModeData = getBulkModeData(
                                    category = selectedCategory,
                                    shouldSelectAll = selectedCategory.subCategories.isEmpty(),
                                    onBulkSelect = ::bulkSelectCategory
                                )
                            )
                        )

                        // Sub-category rows come from the catalog entry with the same id; if no
                        // such entry exists, only the category header is shown.
                        val allSubCategories = allCategories.find { category ->
                            category.id == selectedCategory.id
                        }?.subCategories
                        allSubCategories?.forEach { allSubCategory ->
                            val isSelected = selectedCategory.subCategories.contains(allSubCategory)
                            add(
                                CustomizeCategoriesUIData.SubCategoryData(
                                    subCategory = allSubCategory,
                                    isSelected = isSelected
                                )
                            )
                        }

                        // Dividers go only between categories, never after the last one.
                        if (index != selectedCategories.lastIndex) {
                            add(CustomizeCategoriesUIData.Divider)
                        }
                    }
                }.toList()
            }
        }

    /**
     * Produces a header, then one row per catalog category in catalog order. The selection is
     * matched by id, so a selected copy with fewer sub-categories still marks its row as selected.
     */
    override val selectCategoriesUIDataLiveData = allCategoriesLiveData.switchMap { allCategories ->
        selectedCategoriesLiveData.map { selectedCategories ->
            buildList {
                add(
                    SelectCategoriesUIData.HeaderData(
                        titleResId = R.string.find_content_first_use_title,
                        descriptionResId = R.string.find_content_first_use_description,
                    )
                )

                val uiDataList =
                    allCategories.map { category ->
                        val isSelected = selectedCategories.any { it.id == category.id }
                        val icon = getIconForCategory(category)
                        SelectCategoriesUIData.CategoryData(
                            category = category,
                            iconResId = icon,
                            isSelected = isSelected
                        )
                    }
                addAll(uiDataList)
            }
        }
    }

    /** Use this to start new First Use session with empty selection. */
    override fun initialize() {
        // Only the selection is cleared; the catalog is left as it is.
        _selectedCategoriesLiveData.value = emptyList()
    }

    override fun persistAllCategories() {
        // A catalog that has not loaded yet persists an empty list.
        val allCategories = allCategoriesLiveData.value ?: emptyList()
        configRepository.persistSelectedCategories(allCategories)
    }

    override fun persistSelectedCategories() {
        val selectedCategories = selectedCategoriesLiveData.value ?: emptyList()
        configRepository.persistSelectedCategories(selectedCategories)
    }

    /**
     * Adds to the end or removes by id, so an edited copy in the selection is removed by the
     * catalog instance too.
     */
    override fun toggleCategory(category: CategoryDTO) {
        // A newly added category keeps whatever subCategories the passed instance carries.
        // Appending keeps selection order, which is the order the customize list shows.
        val currentSelectedCategories = selectedCategoriesLiveData.value ?: emptyList()
        val newSelectedCategories =
            if (currentSelectedCategories.none { it.id == category.id }) {
                currentSelectedCategories.toMutableList().apply { add(category) }
            } else {
                currentSelectedCategories.toMutableList().apply { removeAll { it.id == category.id } }
            }
        _selectedCategoriesLiveData.value = newSelectedCategories
    }

    /**
     * The parent is found by name through parentCategoryName, not by id. If the parent is not
     * selected, nothing changes and no new value is emitted.
     */
    override fun toggleSubCategory(subCategory: SubCategoryDTO) {
        val currentSelectedCategories = selectedCategoriesLiveData.value ?: emptyList()
        val selectedCategory =
            currentSelectedCategories.find { category ->
                category.name == subCategory.parentCategoryName
            }
        selectedCategory?.let { category ->
            val newSelectedCategories =
                if (!category.subCategories.contains(subCategory)) {
                    category.copy(
                        subCategories =
                            category.subCategories.toMutableList().apply { add(subCategory) }
                                .toList()
                    )
                } else {
                    category.copy(
                        subCategories =
                            category.subCategories.toMutableList().apply { remove(subCategory) }
                                .toList()
                    )
                }
            // Puts the edited copy back at the parent's old index to keep the order. indexOf and
            // remove use equality, and they find the entry because the category was taken from
            // this same list.
            val newSelectedCategoryList =
                currentSelectedCategories.toMutableList().let { currentSelectedCategoryList ->
                    currentSelectedCategoryList.indexOf(category).let { index ->
                        currentSelectedCategoryList.remove(category)
                        currentSelectedCategoryList.add(index, newSelectedCategories)
                    }
                    currentSelectedCategoryList
                }
            _selectedCategoriesLiveData.value = newSelectedCategoryList
        }
    }

    @VisibleForTesting
    internal fun bulkSelectCategory(category: CategoryDTO) {
        val allCategories = allCategoriesLiveData.value ?: emptyList()
        val currentSelectedCategories = selectedCategoriesLiveData.value ?: emptyList()

        // if there are subcategories we will deselect all subcategories
        val allSubCategoriesForSelectedAll = if (category.subCategories.isEmpty()) {
                val allSubCategories = allCategories.find { allCategory ->
                    allCategory.id == category.id
                }?.subCategories
                // If the catalog has no entry with this id, the sub-category list stays empty.
                allSubCategories ?: emptyList()
            } else {
                emptyList()
            }

        val selectedCategoryModified = category.copy(subCategories = allSubCategoriesForSelectedAll)
        val updatedSelectedCategoriesList = currentSelectedCategories.toMutableList()

        // index of current selected category
        // so if this is already in the list we can replace it at the same index
        val selectedCategoryIndex = updatedSelectedCategoriesList.indexOfFirst { it.id == category.id}

        // if the category is already in the list it gets replaced, otherwise it is appended
        if (selectedCategoryIndex != -1) {
            // Replacing at the same index keeps the category's position in the customize list.
            updatedSelectedCategoriesList.removeAt(selectedCategoryIndex)
            updatedSelectedCategoriesList.add(selectedCategoryIndex, selectedCategoryModified)
        } else {
            // An unselected category is appended, so a bulk action also selects it.
            updatedSelectedCategoriesList.add(selectedCategoryModified)
        }

        _selectedCategoriesLiveData.value = updatedSelectedCategoriesList
    }

    /**
     * Matching by display name means a renamed catalog category falls back to the default icon.
     */
    private fun getIconForCategory(category: CategoryDTO): Int {
        return when (category.name) {
            CATEGORY_NAME_HEALTH -> R.drawable.ic_heart_unfilled
            CATEGORY_NAME_SPORTS -> R.drawable.ic_ball
            CATEGORY_NAME_NEWS_AND_POLITICS -> R.drawable.ic_newspaper
            CATEGORY_NAME_LIFESTYLE_AND_SOCIETY -> R.drawable.ic_users_unfilled
            CATEGORY_NAME_HOBBIES_AND_RECREATION -> R.drawable.ic_find_content_hobbies
            CATEGORY_NAME_BUSINESS -> R.drawable.ic_find_content_business
            CATEGORY_NAME_ARTS_AND_ENTERTAINMENT -> R.drawable.ic_find_content_entertainment
            CATEGORY_NAME_TECHNOLOGY_AND_SCIENCE -> R.drawable.ic_technology
            else -> R.drawable.find_content_first_use_icon_default
        }
    }

    /**
     * The click lambda captures the category as it was when the list was built; each rebuild of
     * the list makes a new lambda with the current instance.
     */
    private fun getBulkModeData(
        category: CategoryDTO,
        shouldSelectAll: Boolean,
        onBulkSelect: (CategoryDTO) -> Unit
    ): CustomizeCategoriesUIData.BulkModeData {
        return CustomizeCategoriesUIData.BulkModeData(
            bulkActionTitleResId = if (shouldSelectAll) {
                R.string.select_all
            } else {
                R.string.deselect_all
            },
            onClickBulkAction = { onBulkSelect(category) }
        )
    }
}
