/*
 * Backs the whole first-use flow with one view model that serves the activity and both pages. It
 * passes page taps to the repositories and exposes their LiveData. A page counter moves the flow
 * from selecting to customizing to finishing, one step per button press, while the button's
 * enabled state follows whether any category is selected. A flag records whether the selection was
 * saved; if it was not, clearing the view model persists all categories instead.
 */
package com.nordetia.android.findcontent.firstuse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.firstuse.customizecategories.repository.CustomizeCategoriesRepository
import com.nordetia.android.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData
import com.nordetia.android.findcontent.firstuse.customizecategories.viewmodel.CustomizeCategoriesViewModel
import com.nordetia.android.findcontent.firstuse.repository.BaseFirstUseRepository
import com.nordetia.android.findcontent.firstuse.selectcategories.repository.SelectCategoriesRepository
import com.nordetia.android.findcontent.firstuse.selectcategories.view.SelectCategoriesUIData
import com.nordetia.android.findcontent.firstuse.selectcategories.viewmodel.SelectCategoriesViewModel
import com.nordetia.android.findcontent.firstuse.view.FirstUseUIEvent
import javax.inject.Inject

class FirstUseViewModelImpl @Inject constructor (
    private val baseFirstUserRepository: BaseFirstUseRepository,
    private val customizeCategoriesRepository: CustomizeCategoriesRepository,
    private val selectCategoriesRepository: SelectCategoriesRepository
) : ViewModel(), FirstUseViewModel, SelectCategoriesViewModel, CustomizeCategoriesViewModel {
    /**
     * Counts button presses: 0 is the selection page, 1 is the customize page and 2 is finished,
     * where further presses match no branch and do nothing.
     */
    private var currentPage = 0;
    private var hasPersistedCategories = false
    /**
     * True as soon as the selected list is non-empty, so one selected category gives true and an
     * empty list gives false, on both pages.
     */
    override val ctaEnabledStateLiveData: LiveData<Boolean> = selectCategoriesRepository.selectedCategoriesLiveData.map { selectedCategories -> selectedCategories.isNotEmpty() }
    override val customizeCategoriesUIDataLiveData: LiveData<List<CustomizeCategoriesUIData>> = customizeCategoriesRepository.customizeCategoriesUIDataLiveData
    override val selectCategoriesUIDataLiveData: LiveData<List<SelectCategoriesUIData>> = selectCategoriesRepository.selectCategoriesUIDataLiveData
    private val _uiEventLiveData: MutableLiveData<Event<FirstUseUIEvent>> = MutableLiveData()
    override val uiEventLiveData: LiveData<Event<FirstUseUIEvent>> = _uiEventLiveData

    init {
        // Runs once, while the view model is built, before any observer can attach to its
        // LiveData.
        selectCategoriesRepository.initialize()
    }

    override fun onCleared() {
        // Persist all categories when the flow was left before the selection was saved.
        if (!hasPersistedCategories) {
            baseFirstUserRepository.persistAllCategories()
        }
        super.onCleared()
    }

    override fun onClickCategory(category: CategoryDTO) {
        selectCategoriesRepository.toggleCategory(category)
    }

    override fun onClickSubCategory(subCategory: SubCategoryDTO) {
        customizeCategoriesRepository.toggleSubCategory(subCategory)
    }

    override fun onClickCTA() {
        when(currentPage) {
            0 -> {
                // setValue delivers to active observers at once, so the activity moves to page 1
                // before it relabels the button.
                _uiEventLiveData.value = Event(FirstUseUIEvent.StartCustomizeCategoriesView)
                _uiEventLiveData.value = Event(FirstUseUIEvent.SetCTAButtonText(R.string.finish))
                currentPage++
            }
            1 -> {
                // The flag is set before saving, so the onCleared call that follows finish() does
                // not also persist all categories.
                hasPersistedCategories = true
                baseFirstUserRepository.persistSelectedCategories()
                _uiEventLiveData.value = Event(FirstUseUIEvent.FinishSession)
                currentPage++
            }
        }
    }
}
