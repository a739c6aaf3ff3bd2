/*
 * Shows a bottom sheet listing Instagram hashtag headers and keyword rows, sending row taps and
 * the toolbar confirm to a shared view model and closing itself when that view model emits a
 * dismiss event. Setup runs from onViewCreated: adapter callbacks and decorator predicates are
 * wired first, then the list gets its adapter and decoration, then the toolbar and observers.
 * Lists from the view model go straight to the adapter, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.feeds.filter.view.instagram.hashtags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordetia.android.R
import com.nordetia.android.databinding.FeedFilterInstagramHashtagsBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.feeds.filter.view.instagram.hashtags.recyclerview.FeedFilterInstagramHashtagsAdapter
import com.nordetia.android.legacy.feeds.filter.view.uievent.FeedFilterUIEvent
import com.nordetia.android.legacy.feeds.filter.viewmodel.networks.FeedFilterInstagramViewModel
import com.nordetia.android.legacy.views.list.ListItemDecorator
import javax.inject.Inject

class FeedFilterInstagramHashtagsFragment : InjectableBottomSheetDialogFragment() {

    override val layoutResourceId = R.layout.feed_filter_instagram_hashtags_bottom_sheet_fragment
    private val viewModel: FeedFilterInstagramViewModel by bindViewModel()
    private var _binding: FeedFilterInstagramHashtagsBottomSheetFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding: FeedFilterInstagramHashtagsBottomSheetFragmentBinding get() = _binding!!

    @Inject lateinit var hashtagsAdapter: FeedFilterInstagramHashtagsAdapter
    @Inject lateinit var itemDecorator: ListItemDecorator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FeedFilterInstagramHashtagsBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before _binding is cleared, since binding throws once the field is null.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        _binding = null
    }

    private fun setup() {
        setupAdapter()
        setupItemDecorator()
        // The adapter and decoration are attached only after the adapter callbacks and decorator
        // predicates are set, so they are in place before any row is bound or decorated.
        binding.recyclerView.apply {
            adapter = hashtagsAdapter
            addItemDecoration(itemDecorator)
        }
        setupToolbar()
        setupObservers()
    }

    private fun setupToolbar() = binding.filterToolbar.apply {
        setEndIconVisible(true)
        setEndIconClickListener { viewModel.onClickConfirm() }
    }

    private fun setupAdapter() {
        // The row's checked state is passed on with its keyword, while a long press passes nothing
        // to the view model.
        hashtagsAdapter.onClickKeyword = { keyword, isChecked -> viewModel.onClickInstagramHashtag(keyword, isChecked) }
        hashtagsAdapter.onLongClickKeyword = { viewModel.onLongClickInstagramHashtag() }
    }

    private fun setupItemDecorator() {
        // Any position holding a header counts as a first item.
        itemDecorator.setFirstItem { hashtagsAdapter.getItemData(it) is FeedFilterInstagramHashtagsUIData.HeaderData }
        // A keyword directly following a header is treated as the second item
        itemDecorator.setSecondItem {
            // With rows [Header, Keyword, Keyword], position 1 matches, but position 2 does not,
            // because the row before it is a keyword and not a header.
            hashtagsAdapter.getItemData(it) is FeedFilterInstagramHashtagsUIData.KeywordData
                    && hashtagsAdapter.getItemData(it - 1) is FeedFilterInstagramHashtagsUIData.HeaderData
        }
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop when the view is destroyed and
     * are registered again on the next setup.
     */
    private fun setupObservers() = viewLifecycleOwner.let {
        viewModel.instagramHashtagsUIDataLiveData.observe(it) { hashtags ->
            hashtagsAdapter.submitList(hashtags)
        }

        // Only DismissFilter events are handled here, and any other UI event is ignored by this
        // fragment.
        viewModel.uiEventLiveData.observe(
            it,
            EventObserver { event -> if (event is FeedFilterUIEvent.DismissFilter) dismiss() }
        )
    }

    companion object {
        const val TAG = "feed_filter_instagram_hashtags_fragment"
    }
}
