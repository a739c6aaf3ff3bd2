/*
 * Shows the inbox time-range filter options in a RecyclerView, sharing the parent fragment's
 * filter view model. When the view is created, setup attaches the injected adapter, a layout
 * manager and the item decoration, and routes row clicks to the view model. It then observes the
 * time-range list and submits each emission to the adapter. onDestroyView detaches the decoration
 * before the view is torn down.
 */
package com.nordetia.android.inbox.filter.view.timerange

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.inbox.filter.view.timerange.recyclerview.InboxFilterTimeRangeAdapter
import com.nordetia.android.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.android.main2.view.MainActivity
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import javax.inject.Provider

class InboxFilterTimeRangeFragment : InjectableFragment() {

    @Inject
    lateinit var hostContext: MainActivity

    @Inject
    lateinit var timeRangeAdapter: InboxFilterTimeRangeAdapter

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    override val layoutResourceId: Int = R.layout.filter_time_range_view

    override val screenTitle: String
        get() = javaClass.simpleName

    // Shared with the parent fragment's view model
    private val viewModel: InboxFilterViewModel by bindViewModelFromParentFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The decorator is held by the fragment, which can outlive its view, so it is removed here
        // while requireView still returns the view, before super destroys it.
        val rv = requireView().findViewById<RecyclerView>(R.id.time_range_recycler_view)
        rv.removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    private fun setup() {
        timeRangeAdapter.setActivity(requireActivity())
        val rv = requireView().findViewById<RecyclerView>(R.id.time_range_recycler_view)
        // A fresh layout manager is taken from the provider each time because one instance can
        // serve only one RecyclerView.
        rv.layoutManager = linearLayoutManagerProvider.get()
        rv.adapter = timeRangeAdapter
        rv.addItemDecoration(itemDecorator)
        timeRangeAdapter.setOnClickTimeRange(viewModel::onClickTimeRange)
        timeRangeAdapter.setOnClickDateRange(viewModel::onClickDateRange)
        setupObservers()
    }

    private fun setupObservers() {
        // Tying the observer to viewLifecycleOwner ends it with the view, so a recreated view does
        // not gain duplicate observers.
        viewModel.timeRangeUILiveData.observe(viewLifecycleOwner, Observer { timeRanges ->
            timeRangeAdapter.submitList(timeRanges)
        })
    }
}
