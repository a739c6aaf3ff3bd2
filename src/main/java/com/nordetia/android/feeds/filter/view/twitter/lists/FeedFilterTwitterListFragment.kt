/*
 * Shows a bottom sheet of Twitter lists for the feed filter, with rows drawn by the injected
 * adapter and grouped visually by the injected item decorator. Data flows from
 * FeedFilterTwitterViewModel's live data into the adapter. Row clicks and the toolbar's end icon
 * go back to the view model, and a DismissFilter event from it closes the sheet. Setup runs from
 * onViewCreated: callbacks are wired before the adapter is attached, and observers are registered
 * last.
 */
package com.nordetia.android.feeds.filter.view.twitter.lists

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.feeds.filter.view.twitter.lists.recyclerview.FeedFilterTwitterListAdapter
import com.nordetia.android.feeds.filter.view.uievent.FeedFilterUIEvent
import com.nordetia.android.feeds.filter.viewmodel.networks.FeedFilterTwitterViewModel
import com.nordetia.babylon.components.view.list.ListItemDecorator

import javax.inject.Inject

import kotlinx.android.synthetic.main.feed_filter_twitter_list_bottom_sheet_fragment.*

class FeedFilterTwitterListFragment : InjectableBottomSheetDialogFragment() {

    // The same decorator instance is added in setup and removed again in onDestroyView.
    @Inject
    lateinit var itemDecorator: ListItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var twitterListAdapter: FeedFilterTwitterListAdapter

    override val layoutResourceId = R.layout.feed_filter_twitter_list_bottom_sheet_fragment

    private val viewModel: FeedFilterTwitterViewModel by bindViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the addItemDecoration call in setup, because setup adds this same injected
        // instance again each time the view is created.
        recycler_view.removeItemDecoration(itemDecorator)
    }

    private fun setup() {
        setupAdapter()
        recycler_view.layoutManager = linearLayoutManager
        recycler_view.adapter = twitterListAdapter
        recycler_view.addItemDecoration(itemDecorator)
        // Confirming is handed to the view model, and the sheet closes only when the view model
        // replies with DismissFilter.
        filter_toolbar.setEndIconClickListener { viewModel.onClickConfirm() }

        setupObservers()
    }

    private fun setupAdapter() {
        twitterListAdapter.onClickTwitterList = viewModel::onClickTwitterList

        // Marks the first row and every header. For example, in [header, list, list, divider,
        // header], positions 0 and 4 qualify.
        itemDecorator.firstItem = { adapterPosition ->
            adapterPosition == 0 || twitterListAdapter.getItemData(adapterPosition) is FeedFilterTwitterListUIData.HeaderData
        }
        // True only for a list row placed directly after a header. At position 0 the lookup of
        // position -1 returns null, so the result is false.
        itemDecorator.secondItem = { adapterPosition ->
            val currentItem = twitterListAdapter.getItemData(adapterPosition)
            val previousItem = twitterListAdapter.getItemData(adapterPosition - 1)
            previousItem is FeedFilterTwitterListUIData.HeaderData && currentItem is FeedFilterTwitterListUIData.ListData
        }
        // True when the next row is a divider. For the final row, getItemData(itemCount) returns
        // null, so that row is never marked last.
        itemDecorator.lastItem = { adapterPosition ->
            twitterListAdapter.getItemData(adapterPosition + 1) is FeedFilterTwitterListUIData.Divider
        }
    }

    private fun setupObservers() {
        viewModel.run {
            // Bound to viewLifecycleOwner, so updates stop with the view and never reach a
            // destroyed recycler_view.
            twitterListUIDataLiveData.observe(viewLifecycleOwner) { listData ->
                twitterListAdapter.submitList(listData)
            }
            // Only DismissFilter is handled; any other event falls through the when and is
            // ignored.
            uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
                when (event) {
                    is FeedFilterUIEvent.DismissFilter -> dismiss()
                }
            })
        }
    }

    companion object {
        const val TAG = "feed_twitter_list_filter_fragment"
    }
}
