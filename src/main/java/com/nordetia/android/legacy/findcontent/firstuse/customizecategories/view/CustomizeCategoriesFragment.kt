/*
 * Shows a RecyclerView of category headers, subcategories and dividers for first-use category
 * customization. The fragment inflates a view binding and attaches an injected adapter and two
 * item decorations. It routes subcategory clicks to an activity-scoped view model and passes each
 * list that the view model's LiveData emits to the adapter. The list decorator decides its styling
 * through callbacks that check the types of neighbouring rows. The binding exists only between
 * onCreateView and onDestroyView, and the decorations are detached before it is cleared.
 */
package com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.nordetia.android.databinding.FindContentFirstUseCustomizeCategoriesFragmentBinding
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.recyclerview.CustomizeCategoriesAdapter
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.recyclerview.CustomizeCategoriesItemDecorator
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.viewmodel.CustomizeCategoriesViewModel
import com.nordetia.android.legacy.findcontent.firstuse.viewmodel.FirstUseViewModelImpl
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomizeCategoriesFragment: Hilt_CustomizeCategoriesFragment() {
    /**
     * Nullable so the view hierarchy can be released in onDestroyView; the fragment instance can
     * outlive its view.
     */
    private var _binding: FindContentFirstUseCustomizeCategoriesFragmentBinding? = null
    @Inject lateinit var customizeCategoriesAdapter: CustomizeCategoriesAdapter
    @Inject lateinit var headerItemDecorator: CustomizeCategoriesItemDecorator
    @Inject lateinit var itemDecorator: ListItemDecorator

    // Shared with the hosting activity; the activity-scoped implementation backs this screen's view model.
    val viewModel: CustomizeCategoriesViewModel by activityViewModels<FirstUseViewModelImpl>()
    /**
     * Throws if read before onCreateView or after onDestroyView has nulled the backing field.
     */
    private val binding: FindContentFirstUseCustomizeCategoriesFragmentBinding get() = _binding!!
    /**
     * Yields the class's simple name, "CustomizeCategoriesFragment".
     */
    override fun getScreenTitle() = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FindContentFirstUseCustomizeCategoriesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * The injected decorators belong to the fragment rather than the view, and setup adds them
     * again to each newly created RecyclerView.
     */
    override fun onDestroyView() {
        with (binding.recyclerView) {
            removeItemDecoration(itemDecorator)
            removeItemDecoration(headerItemDecorator)
        }
        super.onDestroyView()
        // Cleared after super so nothing keeps the destroyed view alive.
        _binding = null
    }

    private fun setup() {
        // Decorations draw in the order they are added, so the list decorator runs before the
        // header decorator.
        with (binding.recyclerView) {
            adapter = customizeCategoriesAdapter
            addItemDecoration(itemDecorator)
            addItemDecoration(headerItemDecorator)
            setHasFixedSize(true)
        }

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        // Click listeners
        customizeCategoriesAdapter.onClickSubCategory = viewModel::onClickSubCategory

        // Tell the decorator which items start and end each category group
        itemDecorator.isFirstItem = { position ->
            position == 0 || customizeCategoriesAdapter.getItemData(position) is CustomizeCategoriesUIData.CategoryHeaderData
        }
        // For rows [Header, Sub, Sub, Divider], position 1 counts as second because row 0 is a
        // header, and position 2 counts as last because row 3 is a Divider.
        itemDecorator.isSecondItem = { position ->
            customizeCategoriesAdapter.getItemData(position) is CustomizeCategoriesUIData.SubCategoryData && customizeCategoriesAdapter.getItemData(position - 1) is CustomizeCategoriesUIData.CategoryHeaderData
        }
        itemDecorator.isLastItem = { position ->
            customizeCategoriesAdapter.getItemData(position + 1) is CustomizeCategoriesUIData.Divider
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed, and a recreated
        // view registers a fresh observer instead of stacking duplicates.
        viewModel.customizeCategoriesUIDataLiveData.observe(this.viewLifecycleOwner) { uiDataList ->
            customizeCategoriesAdapter.submitList(uiDataList)
        }
    }
}
