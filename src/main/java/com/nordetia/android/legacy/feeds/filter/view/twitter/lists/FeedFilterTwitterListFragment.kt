/*
 * Shows a bottom sheet that lists Twitter lists as filter options, driven by
 * FeedFilterTwitterViewModel. Once the view is created, setup attaches the injected adapter and
 * decorator to the RecyclerView. It also sends list taps and the toolbar's end icon to the view
 * model and observes its list data and UI events. A DismissFilter event closes the sheet.
 */
package com.nordetia.android.legacy.feeds.filter.view.twitter.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.nordetia.android.R
import com.nordetia.android.databinding.FeedFilterTwitterListBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.feeds.filter.view.twitter.lists.recyclerview.FeedFilterTwitterListAdapter
import com.nordetia.android.legacy.feeds.filter.view.uievent.FeedFilterUIEvent
import com.nordetia.android.legacy.feeds.filter.viewmodel.networks.FeedFilterTwitterViewModel
import com.nordetia.android.legacy.views.list.ListItemDecorator

import javax.inject.Inject

class FeedFilterTwitterListFragment : InjectableBottomSheetDialogFragment() {

    private var _binding: FeedFilterTwitterListBottomSheetFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var twitterListAdapter: FeedFilterTwitterListAdapter

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    private val viewModel: FeedFilterTwitterViewModel by bindViewModel()

    override val layoutResourceId: Int = R.layout.feed_filter_twitter_list_bottom_sheet_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FeedFilterTwitterListBottomSheetFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment keeps the injected decorator, so it is detached from the old RecyclerView
        // before the binding is dropped. The next setup adds it to the new view.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        _binding = null
    }

    private fun setup() {
        setupAdapter()
        binding.recyclerView.apply {
            adapter = twitterListAdapter
            addItemDecoration(itemDecorator)
        }
        binding.filterToolbar.setEndIconClickListener { viewModel.onClickConfirm() }
        setupObservers()
    }

    private fun setupAdapter() {
        twitterListAdapter.onClickTwitterList = viewModel::onClickTwitterList
        // The decorator rules inspect neighbours through getItemData, which returns null out of
        // range, so a missing neighbour is never a header or a divider. Example: for Header, List
        // A, List B, Divider, Header, List C, positions 0 and 4 are first and 1 and 5 are second.
        // Position 2 is last because 3 is a Divider, but 5 is not last because position 6 gives
        // null.
        itemDecorator.setFirstItem { position ->
            position == 0 || twitterListAdapter.getItemData(position) is FeedFilterTwitterListUIData.HeaderData
        }
        itemDecorator.setSecondItem { position ->
            twitterListAdapter.getItemData(position) is FeedFilterTwitterListUIData.ListData
                    && twitterListAdapter.getItemData(position - 1) is FeedFilterTwitterListUIData.HeaderData
        }
        itemDecorator.setLastItem { position ->
            twitterListAdapter.getItemData(position + 1) is FeedFilterTwitterListUIData.Divider
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
            // setup registers them again for each new view.
            twitterListUIDataLiveData.observe(viewLifecycleOwner) { list ->
                twitterListAdapter.submitList(list)
            }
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
