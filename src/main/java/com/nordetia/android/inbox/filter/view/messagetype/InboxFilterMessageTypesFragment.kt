/*
 * Shows the message types that can be filtered on in a RecyclerView, built from the injected
 * adapter, layout manager and item decorator once the view exists. Clicks and long clicks on a
 * type are forwarded to a view model shared with the parent fragment, and each list that view
 * model emits is passed to the adapter. The decorator decides how to draw each row by asking the
 * adapter what kind of row sits at that position and at its neighbours.
 */
package com.nordetia.android.inbox.filter.view.messagetype

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.inbox.filter.view.messagetype.recyclerview.InboxFilterMessageTypesAdapter
import com.nordetia.android.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.babylon.components.view.list.ListItemDecorator
import kotlinx.android.synthetic.main.inbox_filter_view.*
import javax.inject.Inject

/**
 * Fragment for displaying a list of message types to filter on
 */
class InboxFilterMessageTypesFragment : InjectableFragment() {

    //region Variables
    @Inject
    lateinit var inboxFilterAdapter: InboxFilterMessageTypesAdapter
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var itemDecorator: ListItemDecorator

    private val layoutResourceId: Int = R.layout.inbox_filter_view

    /**
     * Bound from the parent fragment, so this screen and its parent share one filter state.
     */
    private val viewModel: InboxFilterViewModel by bindViewModelFromParentFragment()
    //endregion

    //region Lifecycle
    override fun getLayoutResourceId(): Int {
        return layoutResourceId
    }

    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The injected decorator is added on every onViewCreated, so it is removed from the old
        // RecyclerView before the view is torn down.
        recycler_view.removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    //endregion

    //region Private Functions
    /**
     * Sets up the fragment
     */
    private fun setup() {
        recycler_view.apply {
            layoutManager = linearLayoutManager
            adapter = inboxFilterAdapter
            addItemDecoration(itemDecorator)
        }
        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        inboxFilterAdapter.apply {
            setOnClickMessageType(viewModel::onClickMessageType)
            setOnLongClickMessageType(viewModel::onLongClickMessageType)
        }

        itemDecorator.apply {
            // A row starts a section if it is at position 0 or is a header, e.g. a header at
            // position 4.
            setFirstItem {
                val itemData = inboxFilterAdapter.getItemData(it)
                it == 0 || itemData is InboxFilterMessageTypeUIData.HeaderData
            }
            // Matches a message type directly under a header, e.g. a header at 3 and a type at 4
            // makes 4 the second item.
            setSecondItem {
                inboxFilterAdapter.getItemData(it) is InboxFilterMessageTypeUIData.MessageTypeData &&
                        inboxFilterAdapter.getItemData(it.dec()) is InboxFilterMessageTypeUIData.HeaderData
            }
            // A row is last in its section when the next row is a divider.
            setLastItem {
                inboxFilterAdapter.getItemData(it.inc()) is InboxFilterMessageTypeUIData.Divider
            }
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed.
        viewModel.messageTypeUIDataLiveData.observe(viewLifecycleOwner, Observer {
            inboxFilterAdapter.submitList(it)
        })
    }

    //endregion
}
