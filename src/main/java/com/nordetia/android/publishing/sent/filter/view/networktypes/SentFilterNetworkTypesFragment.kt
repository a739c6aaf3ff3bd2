/*
 * Bottom sheet that lists network types for the sent filter, backed by SentFilterViewModel. setup
 * first routes the adapter's clicks to the view model. It then attaches the injected layout
 * manager, adapter and decorator to the recycler view and makes the toolbar end icon confirm.
 * Last, it starts observing. The view model's UI data list fills the adapter, and its
 * DismissFilter event closes the sheet.
 */
package com.nordetia.android.publishing.sent.filter.view.networktypes

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.publishing.sent.filter.view.SentFilterUIEvent
import com.nordetia.android.publishing.sent.filter.view.networktypes.recyclerview.SentFilterNetworkTypesAdapter
import com.nordetia.android.publishing.sent.filter.viewmodel.SentFilterViewModel
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

internal class SentFilterNetworkTypesFragment : InjectableBottomSheetDialogFragment() {

    companion object {
        const val TAG = "sent_filter_network_types_fragment"
    }

    override val layoutResourceId: Int = R.layout.sent_filter_network_types_bottom_sheet_fragment

    @Inject lateinit var linearLayoutManager: LinearLayoutManager
    @Inject lateinit var networkTypesAdapter: SentFilterNetworkTypesAdapter
    @Inject lateinit var itemDecorator: ListMenuItemDecorator
    private val viewModel: SentFilterViewModel by bindViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The injected decorator outlives the view, so it is detached here. Otherwise a recreated
        // view could end up with the same decoration added twice.
        with(view!!.findViewById<RecyclerView>(R.id.recycler_view)) {
            removeItemDecoration(itemDecorator)
        }
    }

    private fun setup() {
        setupAdapter()
        with(view!!.findViewById<RecyclerView>(R.id.recycler_view)) {
            layoutManager = linearLayoutManager
            adapter = networkTypesAdapter
            addItemDecoration(itemDecorator)
        }
        with(view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar)) {
            endIconClickListener = View.OnClickListener {
                viewModel.onClickConfirm()
            }
        }
        setupObservers()
    }

    private fun setupAdapter() {
        // Clicks go straight to the view model, which owns selection state. The adapter only
        // renders the list it is given.
        networkTypesAdapter.onClickNetworkType = viewModel::onClickNetworkType
    }

    private fun setupObservers() {
        // Observers are tied to viewLifecycleOwner so they stop with the view and are not
        // registered twice when the view is rebuilt.
        viewModel.networkTypesUIDataLiveData.observe(viewLifecycleOwner) { uiDataList ->
            networkTypesAdapter.submitList(uiDataList)
        }
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is SentFilterUIEvent.DismissFilter -> { dismiss() }
            }
        })
    }
}
