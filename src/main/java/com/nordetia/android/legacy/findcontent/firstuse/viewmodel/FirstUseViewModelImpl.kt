/*
 * Drives a two-step first-use flow where categories are selected first and sub-categories
 * customized second, and serves as the view model for the flow and for both steps. Category and
 * sub-category clicks go to their repositories, and the screens observe those repositories'
 * LiveData directly. Each CTA click advances a page counter. The first click opens the customize
 * step and relabels the button, and the second persists the selection and finishes the session. If
 * the view model is cleared before that second click, persistAllCategories is called instead.
 */
package com.nordetia.android.legacy.findcontent.firstuse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.repository.CustomizeCategoriesRepository
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.viewmodel.CustomizeCategoriesViewModel
import com.nordetia.android.legacy.findcontent.firstuse.repository.BaseFirstUseRepository
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.repository.SelectCategoriesRepository
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.SelectCategoriesUIData
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.viewmodel.SelectCategoriesViewModel
import com.nordetia.android.legacy.findcontent.firstuse.view.FirstUseUIEvent

import javax.inject.Inject

class FirstUseViewModelImpl @Inject constructor(
    private val baseFirstUserRepository: BaseFirstUseRepository,
    private val customizeCategoriesRepository: CustomizeCategoriesRepository,
    private val selectCategoriesRepository: SelectCategoriesRepository
) : ViewModel(), FirstUseViewModel, SelectCategoriesViewModel, CustomizeCategoriesViewModel {
    /**
     * True only while the selected-categories list is non-empty; for example, deselecting the last
     * selected category turns it false.
     */
    override val ctaEnabledStateLiveData: LiveData<Boolean> =
        selectCategoriesRepository.selectedCategoriesLiveData.map {
            it.isNotEmpty()
        }

    override val customizeCategoriesUIDataLiveData: LiveData<List<CustomizeCategoriesUIData>> =
        customizeCategoriesRepository.customizeCategoriesUIDataLiveData

    override val selectCategoriesUIDataLiveData: LiveData<List<SelectCategoriesUIData>> =
        selectCategoriesRepository.selectCategoriesUIDataLiveData

    private val _uiEventLiveData = MutableLiveData<Event<FirstUseUIEvent>>()
    override val uiEventLiveData: LiveData<Event<FirstUseUIEvent>> = _uiEventLiveData

    /**
     * 0 is the select step and 1 the customize step; at 2 or above, onClickCTA matches no branch
     * and does nothing.
     */
    private var currentPage = 0

    private var hasPersistedCategories = false

    /**
     * A ViewModel survives configuration changes, so this runs once per flow rather than once per
     * recreated screen.
     */
    init {
        selectCategoriesRepository.initialize()
    }

    override fun onCleared() {
        // A session finished through the CTA has already persisted its selection, so only an
        // abandoned flow reaches the fallback.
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
        when (currentPage) {
            0 -> {
                // Both values are set one after the other on the main thread, so an observer that
                // is active at that moment receives both, in this order.
                _uiEventLiveData.value = Event(FirstUseUIEvent.StartCustomizeCategoriesView)
                _uiEventLiveData.value =
                    Event(FirstUseUIEvent.SetCTAButtonText(R.string.finish))
                currentPage++
            }

            1 -> {
                // Set before persisting so that the later onCleared call skips
                // persistAllCategories.
                hasPersistedCategories = true
                baseFirstUserRepository.persistSelectedCategories()
                _uiEventLiveData.value = Event(
                    FirstUseUIEvent.FinishSession
                )
                currentPage++
            }
        }
    }
}
