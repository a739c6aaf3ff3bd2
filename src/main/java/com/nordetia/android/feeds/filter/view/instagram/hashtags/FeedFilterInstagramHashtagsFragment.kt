/*
 * Shows a bottom sheet that lists Instagram hashtag headers and keywords taken from a view model,
 * and forwards taps, long taps and the toolbar confirm icon to that view model. `onViewCreated`
 * first wires the injected adapter, decorator and layout manager onto the recycler view, then
 * observes list updates and UI events. `onDestroyView` detaches the injected decorator again.
 */
package com.nordetia.android.feeds.filter.view.instagram.hashtags

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.feeds.filter.view.instagram.hashtags.recyclerview.FeedFilterInstagramHashtagsAdapter
import com.nordetia.android.feeds.filter.view.uievent.FeedFilterUIEvent
import com.nordetia.android.feeds.filter.viewmodel.networks.FeedFilterInstagramViewModel
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject

class FeedFilterInstagramHashtagsFragment : InjectableBottomSheetDialogFragment() {
    override val layoutResourceId = R.layout.feed_filter_instagram_hashtags_bottom_sheet_fragment

    private val viewModel: FeedFilterInstagramViewModel by bindViewModel()

    @Inject
    lateinit var hashtagsAdapter: FeedFilterInstagramHashtagsAdapter

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Only the decorator is removed here, so the injected instance is not left attached to a
        // recycler view that is being discarded.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.removeItemDecoration(itemDecorator)
    }

    private fun setup() {
        // The adapter callbacks and decorator predicates are set before the adapter is attached,
        // so rows bound afterwards already have them.
        setupAdapter()
        setupItemDecorator()

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManager
            adapter = hashtagsAdapter
            addItemDecoration(itemDecorator)
        }

        setupToolbar()
        setupObservers()
    }

    private fun setupToolbar() {
        requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar).apply {
            setEndIconVisible(true)
            // Confirming does not close the sheet itself; the sheet closes only when a
            // `DismissFilter` event arrives in `setupObservers`.
            setEndIconClickListener { viewModel.onClickConfirm() }
        }
    }

    private fun setupAdapter() {
        hashtagsAdapter.onClickKeyword = viewModel::onClickInstagramHashtag
        hashtagsAdapter.onLongClickKeyword = viewModel::onLongClickInstagramHashtag
    }

    private fun setupItemDecorator() {
        // Header rows count as the first item of a group, so the decorator can style group starts
        // differently.
        itemDecorator.setFirstItem { position ->
            hashtagsAdapter.getItemData(position) is FeedFilterInstagramHashtagsUIData.HeaderData
        }

        // Marks a keyword row that sits directly under a header. For example, with rows [Header,
        // Keyword, Keyword], position 1 matches and position 2 does not.
        itemDecorator.setSecondItem { position ->
            hashtagsAdapter.getItemData(position) is FeedFilterInstagramHashtagsUIData.KeywordData && hashtagsAdapter.getItemData(position - 1) is FeedFilterInstagramHashtagsUIData.HeaderData
        }
    }

    private fun setupObservers() {
        viewModel.apply {
            // Each emission replaces the adapter's whole list through `submitList`.
            instagramHashtagsUIDataLiveData.observe(viewLifecycleOwner) { hashtags ->
                hashtagsAdapter.submitList(hashtags)
            }

            // Only `DismissFilter` is handled here; every other UI event is ignored by this sheet.
            uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
                when (uiEvent) {
                    is FeedFilterUIEvent.DismissFilter -> dismiss()
                    else -> {}
                }

            })
        }
    }

    companion object {
        const val TAG = "feed_filter_instagram_hashtags_fragment"
    }
}
