/*
 * Shows search suggestions followed by recent searches in one RecyclerView, fed by an
 * activity-scoped view model. Suggestions arrive through a Flow and recent searches through
 * LiveData, and each list is submitted to its own adapter. Taps on either row type are forwarded
 * to the view model. Swiping a recent-search row maps its position back into the recent-search
 * adapter and asks the view model to remove it.
 */
package com.nordetia.android.legacy.inbox.filter.view.recentsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.RecentSearchFragmentBinding
import com.nordetia.android.legacy.inbox.filter.view.recentsearch.recyclerview.header.SuggestionsAdapter
import com.nordetia.android.legacy.inbox.filter.viewmodel.InboxRecentSearchViewModel
import com.nordetia.android.legacy.recentsearch.RecentSearchAdapter
import com.nordetia.android.legacy.recentsearch.RecentSearchViewHolder
import com.nordetia.android.legacy.recentsearch.SwipeToDeleteRecentSearchCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InboxRecentSearchFragment : Hilt_InboxRecentSearchFragment() {

    override fun getScreenTitle(): String = this::class.java.simpleName

    @Inject
    lateinit var recentSearchAdapter: RecentSearchAdapter

    @Inject
    lateinit var suggestionsAdapter: SuggestionsAdapter

    private var _binding: RecentSearchFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Taken from the activity's ViewModelStore, so other callers using the activity as owner get
     * this same instance.
     */
    internal val viewModel: InboxRecentSearchViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecentSearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    private fun setup() {

        // Suggestions come first, so every recent-search row is shifted by the suggestion count.
        binding.recyclerView.adapter = ConcatAdapter(suggestionsAdapter, recentSearchAdapter)
        recentSearchAdapter.onClickRecentSearch = viewModel::onClickRecentSearch
        suggestionsAdapter.onClickSuggestion = viewModel::onClickSearchSuggestion

        setupSwipeToDelete()

        // Collection is suspended whenever the fragment drops below STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.suggestionViewStatesFlow.collect { suggestions ->
                suggestionsAdapter.submitList(suggestions)
            }
        }

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.recentSearchUILiveData.observe(viewLifecycleOwner) { recentSearches ->
            recentSearchAdapter.submitList(recentSearches)
        }
    }

    private fun setupSwipeToDelete() {
        val swipeHandler = object : SwipeToDeleteRecentSearchCallback(requireActivity(), {
            // The lambda returns true only for recent-search rows.
            it is RecentSearchViewHolder
        }) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Recent searches follow the suggestions in the concatenated adapter
                val offset = suggestionsAdapter.itemCount
                // With 3 suggestions, a swipe at absolute position 5 maps to index 2 in
                // recentSearchAdapter.
                val recentAdapterPosition = viewHolder.absoluteAdapterPosition - offset
                val viewState = recentSearchAdapter.getRecentSearch(recentAdapterPosition)
                // If no view state comes back, nothing is removed.
                if (viewState != null) {
                    viewModel.removeRecentSearch(viewState)
                }
            }
        }

        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    companion object {

        const val TAG = "inbox_recent_search_fragment"
    }
}
