/*
 * Shows the sort options as a list by putting an injected adapter, layout manager and item
 * decoration onto the layout's RecyclerView. Row clicks go to the view model, and the view model's
 * option list is fed into the adapter. Setup runs once the view exists. onDestroyView removes the
 * decoration and the layout manager so the same injected objects can be attached to the next view.
 */
package com.nordetia.android.findcontent.sublist.filter.general.sort.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.findcontent.sublist.filter.general.sort.view.recyclerview.SubListFilterSortOptionsAdapter
import com.nordetia.android.findcontent.sublist.filter.general.sort.viewmodel.SubListFilterSortOptionsViewModel
import com.nordetia.android.findcontent.sublist.filter.general.sort.viewmodel.SubListFilterSortOptionsViewModelImpl
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

class SubListFilterSortOptionsFragment : InjectableFragment() {
    // region DI ****************************************************
    @Inject
    lateinit var sortOptionsAdapter: SubListFilterSortOptionsAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator
    // end region DI ************************************************

    // region LIFECYCLE *********************************************
    private val viewModel: SubListFilterSortOptionsViewModel by bindViewModel<SubListFilterSortOptionsViewModelImpl>()
    // endregion LIFECYCLE ******************************************

    companion object {
        const val TAG = "find_content_sub_list_filter_sort_options_fragment"
    }

    override val layoutResourceId = R.layout.find_content_sub_list_filter_sort_options_fragment
    /**
     * Returns the simple class name, so the title is SubListFilterSortOptionsFragment.
     */
    override fun getScreenTitle(): String = javaClass.simpleName

    // region VIEW **************************************************
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // A LayoutManager can belong to only one RecyclerView at a time. Clearing it here, before
        // super while the view still exists, lets the same injected instance be set on the list in
        // the next view.
        val list: RecyclerView = view!!.findViewById(R.id.recycler_view)
        list.removeItemDecoration(itemDecorator)
        list.layoutManager = null
        super.onDestroyView()
    }

    private fun setup() {
        val list: RecyclerView = view!!.findViewById(R.id.recycler_view)
        list.adapter = sortOptionsAdapter
        list.layoutManager = linearLayoutManager
        list.addItemDecoration(itemDecorator)

        // Row clicks are forwarded to the view model; the fragment keeps no selection state of its
        // own.
        sortOptionsAdapter.setOnClickSortOption { sortOption ->
            viewModel.onClickSortOption(sortOption)
        }

        setupObservers()
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and a recreated
        // view starts a fresh observer instead of stacking a second one.
        viewModel.sortOptionsUIDataLiveData.observe(viewLifecycleOwner, Observer { list ->
            sortOptionsAdapter.submitList(list)
        })
    }
    // endregion VIEW ***********************************************
}
