/*
 * Shows search suggestions followed by recent searches in one list, and forwards clicks and
 * swipe-to-delete to the view model. Setup runs once the view exists. Suggestions come from a flow
 * collected while the fragment is started. Recent searches come from LiveData observed for the
 * view's lifetime. A swipe turns the row's position in the combined list into a recent-search
 * position by subtracting the suggestion count. The view model then removes that search.
 */
package com.nordetia.android.inbox.filter.view.recentsearch

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.inbox.filter.view.recentsearch.recyclerview.header.SuggestionsAdapter
import com.nordetia.android.inbox.filter.viewmodel.InboxRecentSearchViewModel
import com.nordetia.android.recentsearch.RecentSearchAdapter
import com.nordetia.android.recentsearch.RecentSearchViewHolder
import com.nordetia.android.recentsearch.SwipeToDeleteRecentSearchCallback

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

class InboxRecentSearchFragment : InjectableFragment() {
    @Inject
    lateinit var hostActivity: Activity

    @Inject
    lateinit var suggestionsAdapter: SuggestionsAdapter

    @Inject
    lateinit var recentSearchAdapter: RecentSearchAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    private val viewModel: InboxRecentSearchViewModel by bindViewModel()

    override val layoutResourceId = R.layout.recent_search_fragment

    /**
     * The screen title is just the class's simple name.
     */
    override val screenTitle: String get() = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The injected layout manager outlives this view. A LayoutManager can sit on only one
        // RecyclerView, so it is detached here to be reused on the next view.
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = null
        super.onDestroyView()
    }

    private fun setup() {
        // Called only from onViewCreated, so the view is already set here.
        val recyclerView: RecyclerView = view!!.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = linearLayoutManager
        // Suggestions come first, so their rows take the positions before every recent search.
        recyclerView.adapter = ConcatAdapter(suggestionsAdapter, recentSearchAdapter)

        recentSearchAdapter.setOnClickRecentSearch(viewModel::onClickRecentSearch)
        suggestionsAdapter.setOnClickSuggestion(viewModel::onClickSearchSuggestion)
        setupSwipeToDelete()

        // This scope follows the fragment's lifecycle, not the view's. Collection pauses while the
        // fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.suggestionViewStatesFlow.collect { suggestionList ->
                suggestionsAdapter.submitList(suggestionList)
            }
        }
        // Observing with the view lifecycle drops this observer when the view is destroyed.
        viewModel.recentSearchUILiveData.observe(viewLifecycleOwner) { recentSearchList ->
        recentSearchAdapter.submitList(recentSearchList)
        }
    }

    private fun setupSwipeToDelete() {
        // isRemovable limits swiping to recent-search rows, so suggestion rows cannot be swiped.
        val simpleItemTouchCallback = object :
            SwipeToDeleteRecentSearchCallback(
                hostActivity,
                isRemovable = { viewHolder -> viewHolder is RecentSearchViewHolder }
            ) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Recent searches follow the suggestions in the concatenated adapter
                val suggestionCount = suggestionsAdapter.itemCount
                // For example, with 3 suggestions a swipe at combined position 5 maps to recent
                // search 2.
                val position = viewHolder.absoluteAdapterPosition - suggestionCount
                val recentSearch = recentSearchAdapter.getRecentSearch(position)
                // A null lookup means there is nothing to remove, so the view model is not called.
                recentSearch?.let { viewModel.removeRecentSearch(recentSearch) }
            }
        }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(
            view!!.findViewById(R.id.recycler_view)
        )
    }

    companion object { const val TAG = "inbox_recent_search_fragment" }
}
