/*
 * Shows the time range filter options as a list and sends taps back to the view model. Once the
 * view exists, setup gives the RecyclerView an injected layout manager, adapter and item
 * decoration. It then wires the adapter's click callback to the view model and observes the view
 * model's LiveData, handing each new list to the adapter for diffing. The decoration is removed
 * again before the view is torn down.
 */
package com.nordetia.android.findcontent.list.filter.general.timerange.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.findcontent.list.filter.general.timerange.view.recyclerview.ListFilterTimeRangeAdapter
import com.nordetia.android.findcontent.list.filter.general.timerange.viewmodel.ListFilterTimeRangeViewModel
import com.nordetia.android.findcontent.list.filter.general.timerange.viewmodel.ListFilterTimeRangeViewModelImpl
import com.nordetia.android.main2.view.MainActivity
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import javax.inject.Provider

class ListFilterTimeRangeFragment : InjectableFragment() {

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>
    @Inject
    lateinit var hostContext: MainActivity
    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator
    @Inject
    lateinit var timeRangeAdapter: ListFilterTimeRangeAdapter

    private val viewModel: ListFilterTimeRangeViewModel by bindViewModel<ListFilterTimeRangeViewModelImpl>()

    override val screenTitle: String
        get() = javaClass.simpleName

    override val layoutResourceId = R.layout.find_content_list_filter_time_range_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the view still exists, since the same injected
        // decoration is added again on every setup.
        view!!.findViewById<RecyclerView>(R.id.time_range_recycler_view).removeItemDecoration(itemDecorator)

        super.onDestroyView()
    }

    private fun setup() {
        with(view!!.findViewById<RecyclerView>(R.id.time_range_recycler_view)) {
            // A provider supplies a new LinearLayoutManager each time, because one layout manager
            // can serve only one RecyclerView.
            layoutManager = linearLayoutManagerProvider.get()
            adapter = timeRangeAdapter
            addItemDecoration(itemDecorator)
        }

        timeRangeAdapter.onClickTimeRange = viewModel::onClickTimeRange

        setupObservers()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so updates stop at
        // onDestroyView and observers don't pile up when the view is recreated.
        viewModel.getTimeRangeUILiveData().observe(viewLifecycleOwner, Observer { timeRangeUIModelList ->
            timeRangeAdapter.submitList(timeRangeUIModelList)
        })
    }
}
