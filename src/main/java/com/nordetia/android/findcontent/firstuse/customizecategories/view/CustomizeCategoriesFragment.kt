/*
 * Shows the category customization list in a RecyclerView that shares its view model with the
 * parent first-use fragment. setup runs from onViewCreated. It attaches the injected adapter,
 * layout manager and two decorations, wires taps to the view model and feeds each emitted list
 * into the adapter. onDestroyView undoes those attachments. The injected objects live as long as
 * the fragment, not the view, so they must be detached before the view is recreated.
 */
package com.nordetia.android.findcontent.firstuse.customizecategories.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.findcontent.firstuse.customizecategories.view.recyclerview.CustomizeCategoriesAdapter
import com.nordetia.android.findcontent.firstuse.customizecategories.view.recyclerview.CustomizeCategoriesItemDecorator
import com.nordetia.android.findcontent.firstuse.customizecategories.viewmodel.CustomizeCategoriesViewModel
import com.nordetia.android.findcontent.firstuse.viewmodel.FirstUseViewModelImpl
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject

class CustomizeCategoriesFragment : InjectableFragment() {

    @Inject
    lateinit var customizeCategoriesAdapter: CustomizeCategoriesAdapter

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    @Inject
    lateinit var headerItemDecorator: CustomizeCategoriesItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override val screenTitle: String
        get() = javaClass.simpleName
    override val layoutResourceId = R.layout.find_content_first_use_customize_categories_fragment

    // Shared with the parent fragment's first-use view model
    private val viewModel: CustomizeCategoriesViewModel by bindViewModelFromParent<FirstUseViewModelImpl>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Runs before super so requireView still returns the view. Without removing the decorations, a
     * recreated view would receive them a second time. A LinearLayoutManager can be attached to
     * only one RecyclerView, so it is detached here as well.
     */
    override fun onDestroyView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.removeItemDecoration(itemDecorator)
        recyclerView.removeItemDecoration(headerItemDecorator)
        recyclerView.layoutManager = null
        super.onDestroyView()
    }

    private fun setup() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = customizeCategoriesAdapter
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(itemDecorator)
        recyclerView.addItemDecoration(headerItemDecorator)
        recyclerView.setHasFixedSize(true)
        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        customizeCategoriesAdapter.onClickSubCategory = viewModel::onClickSubCategory

        // A row counts as first if it is at position 0 or is a category header. For rows
        // [HeaderData, CategoryHeader, SubCategory, SubCategory, Divider], positions 0 and 1 are
        // first.
        itemDecorator.setFirstItem { position ->
            val item = customizeCategoriesAdapter.getItemData(position)
            position == 0 || item is CustomizeCategoriesUIData.CategoryHeaderData
        }

        // A sub-category sitting directly below a category header counts as second, so position 2
        // in the example above.
        itemDecorator.setSecondItem { position ->
            (customizeCategoriesAdapter.getItemData(position)) is CustomizeCategoriesUIData.SubCategoryData &&
                    (customizeCategoriesAdapter.getItemData(position - 1)) is CustomizeCategoriesUIData.CategoryHeaderData
        }

        // A row counts as last when the row after it is a Divider, so position 3 in the example
        // above.
        itemDecorator.setLastItem { position ->
            customizeCategoriesAdapter.getItemData(position + 1) is CustomizeCategoriesUIData.Divider
        }
    }

    private fun setupObservers() {
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        // Each new list is diffed in by submitList.
        viewModel.customizeCategoriesUIDataLiveData.observe(viewLifecycleOwner) {
            customizeCategoriesAdapter.submitList(it)
        }
    }

}
