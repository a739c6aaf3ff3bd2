/*
 * Shows search suggestions and recent searches together in one scrolling list, and passes taps and
 * swipes on to the view model. setup, run from onViewCreated, gives the RecyclerView the injected
 * layout manager and a ConcatAdapter with suggestions first and recent searches second.
 * Suggestions come from a flow and recent searches from LiveData tied to the view lifecycle.
 * Swiping a recent-search row asks the view model to remove it.
 */
package com.nordetia.android.reviews.filter.view.recentsearch

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.recentsearch.RecentSearchAdapter
import com.nordetia.android.recentsearch.RecentSearchViewHolder
import com.nordetia.android.recentsearch.SwipeToDeleteRecentSearchCallback
import com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.SuggestionsAdapter
import com.nordetia.android.reviews.filter.viewmodel.ReviewsRecentSearchViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

class ReviewsRecentSearchFragment : InjectableFragment() {
    companion object {
        const val TAG = "reviews_recent_search_fragment"
    }

    override val layoutResourceId: Int = R.layout.recent_search_fragment
    internal val viewModel: ReviewsRecentSearchViewModel by bindViewModel()

    @Inject
    lateinit var hostActivity: Activity

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var recentSearchAdapter: RecentSearchAdapter

    @Inject
    lateinit var suggestionsAdapter: SuggestionsAdapter

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Detaches the injected layout manager so the same instance can be given to the new
        // RecyclerView when the view is recreated, since a layout manager can belong to only one
        // RecyclerView at a time.
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = null
        super.onDestroyView()
    }

    private fun setup() {
        view!!.findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = linearLayoutManager
            // Suggestions must stay first, because onSwiped subtracts the suggestion count to find
            // a recent search's own index.
            adapter = ConcatAdapter(suggestionsAdapter, recentSearchAdapter)
        }
        recentSearchAdapter.setOnClickRecentSearch(viewModel::onClickRecentSearch)
        suggestionsAdapter.setOnClickSuggestion(viewModel::onClickSearchSuggestion)
        setupSwipeToDelete()

        // Collection pauses while the fragment is below STARTED and resumes when it starts again.
        lifecycleScope.launchWhenStarted {
            viewModel.suggestionViewStatesFlow.collect { list -> suggestionsAdapter.submitList(list) }
        }

        viewModel.recentSearchUILiveData.observe(viewLifecycleOwner, Observer { recentSearchAdapter.submitList(it) })
    }

    private fun setupSwipeToDelete() {
        // Only recent-search rows can be swiped, so suggestion rows never reach onSwiped.
        val isRemovable: (RecyclerView.ViewHolder) -> Boolean =
            { viewHolder: RecyclerView.ViewHolder ->
                viewHolder is RecentSearchViewHolder
            }

        val swipeToDelete = object : SwipeToDeleteRecentSearchCallback(
            context = hostActivity,
            isRemovable = isRemovable
        ) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Recent searches come after the suggestions in the concatenated list
                val pos = viewHolder.absoluteAdapterPosition - suggestionsAdapter.itemCount
                // With 3 suggestions, a swipe at absolute position 5 gives index 2; a null lookup
                // removes nothing.
                recentSearchAdapter.getRecentSearch(pos)?.let { viewModel.removeRecentSearch(it) }
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeToDelete)
        itemTouchHelper.attachToRecyclerView(view!!.findViewById(R.id.recycler_view))
    }
}
