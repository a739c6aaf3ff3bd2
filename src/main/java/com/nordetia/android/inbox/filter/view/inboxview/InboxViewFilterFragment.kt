/*
 * Shows the inbox view filter as a grouped list in a RecyclerView, using the filter view model
 * bound through the parent fragment. When the view is created, setup attaches a layout manager,
 * the injected adapter and the item decoration, then sets up the click and grouping callbacks and
 * starts observing the row list. Clicks go back to the view model, and each list it emits is
 * handed to the adapter. The decoration is removed again before the view is destroyed.
 */
package com.nordetia.android.inbox.filter.view.inboxview

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.inbox.filter.view.inboxview.recyclerview.InboxViewFilterAdapter
import com.nordetia.android.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.android.main2.view.MainActivity
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject
import javax.inject.Provider

class InboxViewFilterFragment : InjectableFragment() {

    override fun getLayoutResourceId(): Int = layoutResourceId

    override fun getScreenTitle(): String = InboxViewFilterFragment::class.java.simpleName

    private val layoutResourceId = com.nordetia.android.R.layout.filter_inbox_view_view

    private val viewModel by bindViewModelFromParentFragment(InboxFilterViewModel::class)

    @Inject
    lateinit var hostContext: MainActivity

    @Inject
    lateinit var inboxViewAdapter: InboxViewFilterAdapter

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(com.nordetia.android.R.id.inbox_view_recycler_view).removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    private fun setup() {
        requireView().findViewById<RecyclerView>(com.nordetia.android.R.id.inbox_view_recycler_view).apply {
            // A new LinearLayoutManager is taken from the provider on each setup, because a layout
            // manager can be attached to only one RecyclerView.
            layoutManager = linearLayoutManagerProvider.get()
            adapter = inboxViewAdapter
            addItemDecoration(itemDecorator)
        }
        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        inboxViewAdapter.onClickInboxView = { viewModel.onClickInboxView(it) }
        // Decorator rules: the first row or a header starts a group, a saved view right after a header
        // is the second row, and a row followed by a divider ends a group.
        itemDecorator.firstItem = { position ->
            val item = inboxViewAdapter.getItemData(position)
            position == 0 || item is SavedViewFilterUIData.HeaderItem
        }
        // For rows [Header, SavedView, SavedView], position 1 is a second row and position 2 is
        // not, because only the row directly before is checked.
        itemDecorator.secondItem = { position ->
            val item = inboxViewAdapter.getItemData(position)
            if (item is SavedViewFilterUIData.SavedViewDataItem) {
                val previousItem = inboxViewAdapter.getItemData(position - 1)
                previousItem is SavedViewFilterUIData.HeaderItem
            } else {
                false
            }
        }
        // Looks one row ahead, so for rows [SavedView, Divider] position 0 ends its group.
        itemDecorator.lastItem = { position ->
            val item = inboxViewAdapter.getItemData(position + 1)
            item is SavedViewFilterUIData.Divider
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties the subscription to this view, so it stops when
        // the view is destroyed and starts again with the next view.
        viewModel.inboxViewUIDataLiveData.observe(viewLifecycleOwner, Observer {
            inboxViewAdapter.submitList(it)
        })
    }
}
