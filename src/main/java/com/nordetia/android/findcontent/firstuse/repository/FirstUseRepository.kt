/*
 * Holds the user's first-use category selection and turns it into row lists for a select screen
 * and a customize screen. The full category list comes from CategoriesRepository as LiveData, and
 * the selection lives in a private MutableLiveData that starts empty. Both UI LiveData combine the
 * two with switchMap and map, so a new full list or any selection change rebuilds the rows. The
 * toggle and bulk methods never change a list in place; they publish a new one. The persist
 * methods pass either list to FindContentConfigRepository.
 */
package com.nordetia.android.findcontent.firstuse.repository

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.R
import com.nordetia.android.findcontent.common.filter.repository.FindContentConfigRepository
import com.nordetia.android.findcontent.common.repository.CategoriesRepository
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.firstuse.customizecategories.repository.CustomizeCategoriesRepository
import com.nordetia.android.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData
import com.nordetia.android.findcontent.firstuse.selectcategories.repository.SelectCategoriesRepository
import com.nordetia.android.findcontent.firstuse.selectcategories.view.SelectCategoriesUIData
import javax.inject.Inject
import javax.inject.Singleton

// Category names that have a dedicated first-use icon
private const val CATEGORY_NAME_HEALTH = "Health"
private const val CATEGORY_NAME_SPORTS = "Sports"
private const val CATEGORY_NAME_HOBBIES_AND_RECREATION = "Hobbies & Recreation"
private const val CATEGORY_NAME_LIFESTYLE_AND_SOCIETY = "Lifestyle & Society"
private const val CATEGORY_NAME_BUSINESS = "Business"
private const val CATEGORY_NAME_ARTS_AND_ENTERTAINMENT = "Arts & Entertainment"
private const val CATEGORY_NAME_TECHNOLOGY_AND_SCIENCE = "Technology & Science"
private const val CATEGORY_NAME_NEWS_AND_POLITICS = "News & Politics"

/**
 * As a singleton, one selection is shared by both screens and kept between them until initialize
 * clears it.
 */
@Singleton
class FirstUseRepository @Inject constructor(private val categoriesRepository: CategoriesRepository, private val configRepository: FindContentConfigRepository) :
    BaseFirstUseRepository, SelectCategoriesRepository, CustomizeCategoriesRepository {

    /**
     * Read once at construction; persistAllCategories and bulkSelectCategory read its current
     * value and use an empty list while it is still null.
     */
    private val allCategoriesLiveData: LiveData<List<CategoryDTO>> = categoriesRepository.getCategoriesLiveData()
    /**
     * Starts empty, so every category shows as unselected and the customize list holds only its
     * header and a divider until something is toggled.
     */
    private val _selectedCategoriesLiveData = MutableLiveData<List<CategoryDTO>>(emptyList())

    override val selectedCategoriesLiveData: LiveData<List<CategoryDTO>>
        get() = _selectedCategoriesLiveData

    /**
     * Emits nothing until the full list has a value and this LiveData is observed. Each new full
     * list re-subscribes to the selection, and every selection change rebuilds the whole list.
     */
    override val selectCategoriesUIDataLiveData: LiveData<List<SelectCategoriesUIData>> = Transformations.switchMap(allCategoriesLiveData) { allCategories ->
        Transformations.map(selectedCategoriesLiveData) { selectedCategories ->
            buildList<SelectCategoriesUIData> {
                this.add(
                    SelectCategoriesUIData.HeaderData(
                        title = R.string.find_content_first_use_title,
                        description = R.string.find_content_first_use_description
                    )
                )

                // Category rows follow the full list's order after the header, and isSelected
                // matches by id, so a selected copy with edited sub-categories still marks its
                // row.
                allCategories.forEach { category ->
                    this.add(
                        SelectCategoriesUIData.CategoryData(
                            category = category,
                            icon = getIconForCategory(category),
                            isSelected = selectedCategories.any { it.id == category.id }
                        )
                    )
                }
            }.toList()
        }
    }

    /**
     * Blocks follow the selection order rather than the full list. Selecting B and then A gives
     * header, divider, B with its sub-categories, divider, A with its sub-categories.
     */
    override val customizeCategoriesUIDataLiveData: LiveData<List<CustomizeCategoriesUIData>> =
        Transformations.switchMap(allCategoriesLiveData) { allCategories ->
            Transformations.map(selectedCategoriesLiveData) { selectedCategories ->
                buildList<CustomizeCategoriesUIData> {
                    this.add(
                        CustomizeCategoriesUIData.HeaderData(
                            title = R.string.find_content_first_use_customize_your_categories_title,
                            description = R.string.find_content_first_use_customize_your_categories_description
                        )
                    )
                    this.add(CustomizeCategoriesUIData.Divider)
                    selectedCategories.forEachIndexed { index, selectedCategory ->
                        this.add(
                            CustomizeCategoriesUIData.CategoryHeaderData(
                                category = selectedCategory,
                                bulkModeData = getBulkModeData(
                                    selectedCategory,
                                    shouldSelectAll = selectedCategory.subCategories.isEmpty(),
                                    onBulkSelect = { category -> bulkSelectCategory(category) })
                            )
                        )
                        // Rows list every sub-category of the full-list entry and mark the ones in
                        // the selected copy, using SubCategoryDTO equality. A category missing
                        // from the full list gets no rows.
                        allCategories.find { it.id == selectedCategory.id }?.subCategories?.forEach { subCategory ->
                            this.add(
                                CustomizeCategoriesUIData.SubCategoryData(
                                    subCategory = subCategory,
                                    isSelected = selectedCategory.subCategories.contains(subCategory)
                                )
                            )
                        }

                        // Dividers go only between category blocks, so none follows the last one.
                        if (index != selectedCategories.lastIndex) {
                            this.add(CustomizeCategoriesUIData.Divider)
                        }
                    }
                }.toList()
            }
        }

    /**
     * Only the selection is reset; the full list stays as loaded.
     */
    override fun initialize() {
        _selectedCategoriesLiveData.value = emptyList()
    }

    override fun persistAllCategories() {
        // If the full list has not loaded yet, an empty list is persisted.
        val allCategories = allCategoriesLiveData.value ?: emptyList()
        configRepository.persistSelectedCategories(allCategories)
    }

    override fun persistSelectedCategories() {
        // Persists the selected copies together with their chosen sub-categories.
        val selectedCategories = selectedCategoriesLiveData.value ?: emptyList()
        configRepository.persistSelectedCategories(selectedCategories)
    }

    override fun toggleCategory(category: CategoryDTO) {
        val selectedCategories = selectedCategoriesLiveData.value ?: listOf()
        // Matches by id rather than equality, so a selected copy whose sub-categories were edited
        // still matches the plain category from the full list.
        val result = if (selectedCategories.none { it.id == category.id }) {
            // plus appends, so a newly selected category becomes the last block on the customize
            // screen.
            selectedCategories.plus(category)
        } else {
            selectedCategories.filterNot { it.id == category.id }
        }
        // setValue must be called on the main thread.
        _selectedCategoriesLiveData.value = result
    }

    override fun toggleSubCategory(subCategory: SubCategoryDTO) {
        val selectedCategories = selectedCategoriesLiveData.value ?: emptyList()
        // The parent is found by name, not id, and the first match wins. If the parent is not
        // selected, the let block is skipped and nothing changes.
        val currentCategory: CategoryDTO? = selectedCategories.find { it.name == subCategory.parentCategoryName }
        currentCategory?.let {
            val result = if (!currentCategory.subCategories.contains(subCategory)) {
                currentCategory.copy(subCategories = currentCategory.subCategories.plus(subCategory))
            } else {
                currentCategory.copy(subCategories = currentCategory.subCategories.minus(subCategory))
            }
            // The index is taken before removal, so reinserting the edited copy at that index
            // keeps the category's block in place.
            val index = selectedCategories.indexOf(currentCategory)
            _selectedCategoriesLiveData.value = selectedCategories.minus(currentCategory).toMutableList().apply {
                add(index, result)
            }.toList()
        }
    }

    /**
     * Replaces the matching entry in 'selectedCategoriesLiveData' with a copy of [category] whose 'subCategories'
     * are either cleared (when some are selected) or set to all of the category's sub-categories (when none are).
     */
    internal fun bulkSelectCategory(category: CategoryDTO) {
        val allCategories = allCategoriesLiveData.value ?: emptyList()
        val selectedCategories = selectedCategoriesLiveData.value ?: emptyList()
        // A copy with two selected sub-categories is cleared to none. A copy with none gets every
        // sub-category of the full-list entry, or none if that entry is missing.
        val subCategories = when {
            category.subCategories.isNotEmpty() -> emptyList()
            else -> allCategories.find { it.id == category.id }?.subCategories ?: emptyList()
        }
        val selectedCategory = category.copy(subCategories = subCategories)

        val selectedCategoriesList = selectedCategories.toMutableList()
        // Matches by id because the passed copy may differ from the stored one; with no match
        // (index -1) the copy is appended, so bulk-selecting also selects the category.
        val index = selectedCategoriesList.indexOfFirst { it.id == category.id }

        if (index != -1) {
            selectedCategoriesList.removeAt(index)
            selectedCategoriesList.add(index, selectedCategory)
        } else {
            selectedCategoriesList.add(selectedCategory)
        }

        _selectedCategoriesLiveData.value = selectedCategoriesList
    }

    /**
     * Maps a category name to its first-use icon, falling back to a default icon.
     */
    @DrawableRes
    private fun getIconForCategory(category: CategoryDTO): Int {
        // Names are compared exactly, case included; any other name gets the default icon.
        return when (category.name) {
            CATEGORY_NAME_HEALTH -> R.drawable.find_content_first_use_icon_heart
            CATEGORY_NAME_SPORTS -> R.drawable.find_content_first_use_icon_basketball_ball
            CATEGORY_NAME_HOBBIES_AND_RECREATION -> R.drawable.find_content_first_use_icon_mountain_hiker
            CATEGORY_NAME_LIFESTYLE_AND_SOCIETY -> R.drawable.find_content_first_use_icon_praying_hands
            CATEGORY_NAME_BUSINESS -> R.drawable.find_content_first_use_icon_chart_line
            CATEGORY_NAME_ARTS_AND_ENTERTAINMENT -> R.drawable.find_content_first_use_icon_theater_masks
            CATEGORY_NAME_TECHNOLOGY_AND_SCIENCE -> R.drawable.find_content_first_use_icon_phone_laptop
            CATEGORY_NAME_NEWS_AND_POLITICS -> R.drawable.find_content_first_use_icon_newspaper
            else -> R.drawable.find_content_first_use_icon_default
        }
    }

    private fun getBulkModeData(
        category: CategoryDTO, shouldSelectAll: Boolean, onBulkSelect: (CategoryDTO) -> Unit
    ): CustomizeCategoriesUIData.BulkModeData {
        // onClick keeps the copy given to this call. The customize list is rebuilt on every
        // selection change, so a shown button holds the latest copy.
        return CustomizeCategoriesUIData.BulkModeData(
            title = if (shouldSelectAll) R.string.select_all else R.string.deselect_all, onClick = { onBulkSelect(category) })
    }
}
