/*
 * Shows a list of search suggestions followed by recent searches in one RecyclerView, and lets the
 * user delete a recent search by swiping it. The view model supplies suggestions through a flow
 * collected while the fragment is started, and recent searches through LiveData tied to the view
 * lifecycle. Taps and swipes go back to the view model. The binding exists only between
 * onCreateView and onDestroyView, and setup runs once the view is created.
 */
package com.nordetia.android.legacy.reviews.filter.view.recentsearch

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
import com.nordetia.android.legacy.recentsearch.RecentSearchAdapter
import com.nordetia.android.legacy.recentsearch.RecentSearchViewHolder
import com.nordetia.android.legacy.recentsearch.SwipeToDeleteRecentSearchCallback
import com.nordetia.android.legacy.reviews.filter.view.recentsearch.recyclerview.header.SuggestionsAdapter
import com.nordetia.android.legacy.reviews.filter.viewmodel.ReviewsRecentSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReviewsRecentSearchFragment : Hilt_ReviewsRecentSearchFragment() {

    override fun getScreenTitle(): String = javaClass.simpleName

    companion object {
        const val TAG = "reviews_recent_search_fragment"
    }

    private var _binding: RecentSearchFragmentBinding? = null

    @Inject
    lateinit var recentSearchAdapter: RecentSearchAdapter

    @Inject
    lateinit var suggestionsAdapter: SuggestionsAdapter

    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    internal val viewModel: ReviewsRecentSearchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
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
        // Dropping the binding keeps the old view hierarchy from being held while the fragment
        // stays on the back stack.
        _binding = null
    }

    private fun setup() {
        // Adapter order matters: suggestions come first, and the swipe handler subtracts their
        // count to find a recent search index.
        binding.recyclerView.adapter = ConcatAdapter(suggestionsAdapter, recentSearchAdapter)
        recentSearchAdapter.onClickRecentSearch = viewModel::onClickRecentSearch
        suggestionsAdapter.onClickSuggestion = viewModel::onClickSearchSuggestion
        setupSwipeToDelete()
        // Collection pauses while the fragment is below the started state and resumes when it is
        // started again.
        lifecycleScope.launchWhenStarted {
            viewModel.suggestionViewStatesFlow.collect { suggestionsAdapter.submitList(it) }
        }
        viewModel.recentSearchUILiveData.observe(viewLifecycleOwner) { adapterItems ->
            recentSearchAdapter.submitList(adapterItems)
        }
    }

    private fun setupSwipeToDelete() {
        val swipeHandler =
            object : SwipeToDeleteRecentSearchCallback(requireActivity(), { it is RecentSearchViewHolder }) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // Suggestions precede recent searches in the concat adapter
                    val numberOfSuggestions = suggestionsAdapter.itemCount
                    // For example, with 3 suggestions, a swipe at absolute position 5 maps to
                    // recent search index 2.
                    val recentSearchPosition = viewHolder.absoluteAdapterPosition - numberOfSuggestions
                    // If no recent search is found at that index, nothing is removed.
                    recentSearchAdapter.getRecentSearch(recentSearchPosition)?.let {
                        viewModel.removeRecentSearch(it)
                    }
                }
            }

        ItemTouchHelper(swipeHandler).also {
            it.attachToRecyclerView(binding.recyclerView)
        }
    }

}
