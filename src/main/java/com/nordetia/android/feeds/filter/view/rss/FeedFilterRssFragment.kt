/*
 * Shows a bottom sheet listing RSS subscriptions, with rows supplied and clicks handled by
 * FeedFilterRssViewModel. When the view is created, setup wires the adapter's click callback and
 * gives the item decorator its position rules. It then attaches the layout manager, adapter and
 * decorator to the recycler and starts observing the view model. Each list emission goes to the
 * adapter through submitList, and a DismissFilter event closes the sheet.
 */
package com.nordetia.android.feeds.filter.view.rss

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.feeds.filter.view.rss.recyclerview.FeedFilterRssAdapter
import com.nordetia.android.feeds.filter.view.uievent.FeedFilterUIEvent
import com.nordetia.android.feeds.filter.viewmodel.rss.FeedFilterRssViewModel
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject

class FeedFilterRssFragment : InjectableBottomSheetDialogFragment() {

    @Inject lateinit var linearLayoutManager: LinearLayoutManager
    @Inject lateinit var itemDecorator: ListItemDecorator
    @Inject lateinit var rssSubscriptionsAdapter: FeedFilterRssAdapter

    private val viewModel: FeedFilterRssViewModel by bindViewModel()

    companion object {
        const val TAG = "feed_filter_rss_fragment"
    }

    override val layoutResourceId: Int = R.layout.feed_filter_rss_bottom_sheet_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * The decorator is a fragment field that outlives each view, so it is detached here before a
     * later view's setup adds it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val recycler = view!!.findViewById<RecyclerView>(R.id.recycler_view)
        recycler.removeItemDecoration(itemDecorator)
    }

    private fun setup() {
        setupAdapter()
        val recycler = view!!.findViewById<RecyclerView>(R.id.recycler_view)
        recycler.layoutManager = linearLayoutManager
        recycler.adapter = rssSubscriptionsAdapter
        recycler.addItemDecoration(itemDecorator)
        // The toolbar's end icon only reports confirmation to the view model; in this fragment the
        // sheet is closed only by the DismissFilter event.
        view!!
            .findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
            .setEndIconClickListener { viewModel.onClickConfirm() }
        setupObservers()
    }

    private fun setupAdapter() {
        rssSubscriptionsAdapter.onClickRssSubscription = viewModel::onClickRssSubscription
        // Decorator rules, traced for rows [Header, Rss, Rss, Divider, Header, Rss]: first holds
        // at 0 and 4, second at 1 and 5, and last at 2 because row 3 is a Divider.
        itemDecorator.setFirstItem { position ->
            val item = rssSubscriptionsAdapter.getItemData(position)
            position == 0 || item is FeedFilterRssUIData.HeaderData
        }
        itemDecorator.setSecondItem { position ->
            rssSubscriptionsAdapter.getItemData(position) is FeedFilterRssUIData.RssData &&
                    rssSubscriptionsAdapter.getItemData(position - 1) is FeedFilterRssUIData.HeaderData
        }
        itemDecorator.setLastItem { position ->
            rssSubscriptionsAdapter.getItemData(position + 1) is FeedFilterRssUIData.Divider
        }
    }

    private fun setupObservers() {
        // Both observers use viewLifecycleOwner, so they stop with the view and are registered
        // again by setup for each new view.
        viewModel.rssSubscriptionsUIDataLiveData.observe(viewLifecycleOwner) { containerData ->
            rssSubscriptionsAdapter.submitList(containerData)
        }
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event: FeedFilterUIEvent ->
            when (event) {
                is FeedFilterUIEvent.DismissFilter -> dismiss()
            }
        })
    }

}
