/*
 * Shows the RSS subscription filters in a bottom sheet. When the view is created, it connects the
 * injected adapter and item decorator to the recycler view. Row clicks and the toolbar's end icon
 * go to the view model. The view model's list LiveData feeds submitList, and a DismissFilter event
 * closes the sheet. The binding exists only between onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.feeds.filter.view.rss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordetia.android.R
import com.nordetia.android.databinding.FeedFilterRssBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.feeds.filter.view.rss.recyclerview.FeedFilterRssAdapter
import com.nordetia.android.legacy.feeds.filter.view.uievent.FeedFilterUIEvent
import com.nordetia.android.legacy.feeds.filter.viewmodel.rss.FeedFilterRssViewModel
import com.nordetia.android.legacy.views.list.ListItemDecorator
import javax.inject.Inject

/**
 * Shows Rss filters
 */
class FeedFilterRssFragment : InjectableBottomSheetDialogFragment() {

    @Inject lateinit var rssSubscriptionsAdapter: FeedFilterRssAdapter
    @Inject lateinit var itemDecorator: ListItemDecorator

    private val viewModel: FeedFilterRssViewModel by bindViewModel()

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private var _binding: FeedFilterRssBottomSheetFragmentBinding? = null

    private val layoutResourceId: Int = R.layout.feed_filter_rss_bottom_sheet_fragment

    override fun getLayoutResourceId() = layoutResourceId

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FeedFilterRssBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The injected decorator belongs to the fragment rather than the view, so it is detached
        // before the binding is cleared; setup adds it again when a new view is created.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        _binding = null
    }

    private fun setup() {
        setupAdapter()
        with (binding.recyclerView) {
            adapter = rssSubscriptionsAdapter
            addItemDecoration(itemDecorator)
        }

        binding.filterToolbar.setEndIconClickListener { viewModel.onClickConfirm() }
        setupObservers()
    }

    private fun setupAdapter() {
        with(rssSubscriptionsAdapter) {
            onClickRssSubscription = viewModel::onClickRssSubscription
        }

        with(itemDecorator) {
            // A row counts as first when it is at position 0 or is a header.
            setFirstItem {
                val itemData = rssSubscriptionsAdapter.getItemData(it)
                (it == 0
                        || itemData is FeedFilterRssUIData.HeaderData)
            }
            // A row counts as second when it is a subscription directly below a header. For
            // [Header, Rss, Rss, Divider], that is position 1.
            setSecondItem {
                (rssSubscriptionsAdapter.getItemData(it) is FeedFilterRssUIData.RssData
                        && rssSubscriptionsAdapter.getItemData(it - 1) is FeedFilterRssUIData.HeaderData)
            }
            // A row counts as last when the next row is a Divider. In the list above, that is
            // position 2.
            setLastItem {
                (rssSubscriptionsAdapter.getItemData(it + 1) is FeedFilterRssUIData.Divider)
            }
        }
    }

    private fun setupObservers() {
        viewModel.rssSubscriptionsUIDataLiveData.observe(viewLifecycleOwner) {
            rssSubscriptionsAdapter.submitList(it)
        }

        // EventObserver unwraps each event, and this handler acts only on DismissFilter.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it is FeedFilterUIEvent.DismissFilter) {
                dismiss()
            }
        })
    }

    companion object {
        const val TAG = "feed_filter_rss_fragment"
    }
}
