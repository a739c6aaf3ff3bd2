/*
 * Hosts the time range filter list. Once the view exists, it wires the injected adapter, layout
 * manager and decoration into the RecyclerView, routes row taps to the view model, and feeds the
 * adapter from the view model's LiveData. onDestroyView undoes that wiring before the view is
 * released.
 */
package com.nordetia.android.findcontent.sublist.filter.general.timerange.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.findcontent.sublist.filter.general.timerange.view.recyclerview.SubListFilterTimeRangeAdapter
import com.nordetia.android.findcontent.sublist.filter.general.timerange.viewmodel.SubListFilterTimeRangeViewModel
import com.nordetia.android.findcontent.sublist.filter.general.timerange.viewmodel.SubListFilterTimeRangeViewModelImpl
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator

import javax.inject.Inject
import javax.inject.Provider

class SubListFilterTimeRangeFragment : InjectableFragment() {
    /**
     * Layout
     *
     */
    override val layoutResourceId: Int =
        R.layout.find_content_sub_list_filter_time_range_view

    /**
     * Title
     *
     */
    override val screenTitle: String
        get() = javaClass.simpleName

    /**
     * Injected Objects
     *
     */
    @Inject
    lateinit var timeRangeAdapter: SubListFilterTimeRangeAdapter

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    /**
     * View Model
     *
     */
    private val viewModel: SubListFilterTimeRangeViewModel by bindViewModel<SubListFilterTimeRangeViewModelImpl>()

    /**
     * Lifecycle: OnViewCreated
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup calls requireView, so it can only run once the view has been created.
        setup()
    }

    /**
     * Lifecycle: onDestroyView
     *
     */
    override fun onDestroyView() {
        // Runs before super.onDestroyView, so requireView still returns the view. The decoration
        // and adapter are detached because these injected objects outlive the view and are
        // attached again on the next setup.
        requireView().findViewById<RecyclerView>(R.id.time_range_recycler_view)
            .apply {
                removeItemDecoration(itemDecorator)
                adapter = null
            }
        super.onDestroyView()
    }

    /**
     * Setup
     *
     */
    private fun setup() {
        requireView().findViewById<RecyclerView>(R.id.time_range_recycler_view).apply {
            layoutManager = linearLayoutManagerProvider.get()
            adapter = timeRangeAdapter
            addItemDecoration(itemDecorator)
            // A bound method reference, so each tap calls onClickTimeRange on this fragment's view
            // model.
            timeRangeAdapter.onClickTimeRange = viewModel::onClickTimeRange
        }
        setupObservers()
    }

    /**
     * Observers
     *
     */
    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed and prevents
        // observers from piling up when the view is recreated.
        viewModel.timeRangeUILiveData.observe(viewLifecycleOwner) {
            timeRangeAdapter.submitList(it)
        }
    }
}
