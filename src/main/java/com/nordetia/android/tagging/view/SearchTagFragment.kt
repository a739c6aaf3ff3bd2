/*
 * Fragment that shows tag search results and forwards checkbox picks to a TagsViewModel shared
 * with its parent. In onViewCreated it attaches the injected adapter, then observes three streams.
 * The selected-tag count feeds the adapter's limit check. New search results replace the list. A
 * true max-limit flag shows a snackbar. As TagsListActor it receives the adapter's toggles and
 * passes them to the view model.
 */
package com.nordetia.android.tagging.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.TagsViewModel
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.views.SimpleDividerItemDecoration

import javax.inject.Inject

class SearchTagFragment : InjectableFragment(), TagsListActor {
    private val layoutResourceId = R.layout.search_tags_fragment_layout
    /**
     * The view model is taken from the parent, so selections made here change the same state the
     * parent screen reads.
     */
    private val tagsViewModel: TagsViewModel by bindViewModelFromParent<TagsViewModel>()

    @Inject
    lateinit var activity: TagsListActivity
    @Inject
    lateinit var searchTagsAdapter: SearchTagsAdapter
    @Inject
    lateinit var simpleDividerItemDecoration: SimpleDividerItemDecoration

    override fun getScreenTitle() = javaClass.simpleName

    override fun getLayoutResourceId() = layoutResourceId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchTagsRecyclerView = requireView().findViewById<RecyclerView>(R.id.search_tags_recycler_view)
        searchTagsRecyclerView.adapter = searchTagsAdapter
        searchTagsRecyclerView.addItemDecoration(simpleDividerItemDecoration)
        tagsViewModel.getSelectedTags().observe(viewLifecycleOwner, Observer {
            // A null list counts as zero already-selected tags.
            searchTagsAdapter.alreadySelected = it?.size ?: 0
        })
        tagsViewModel.searchedTags.observe(viewLifecycleOwner, Observer {
            // setData also clears the adapter's local picks, so every new result set starts
            // unchecked before the full refresh.
            searchTagsAdapter.setData(it ?: emptyList())
            searchTagsAdapter.notifyDataSetChanged()
        })
        tagsViewModel.maxLimitReached.observe(viewLifecycleOwner, Observer {
            // Comparing with true also covers a null value.
            if (it == true) {
                SproutSnackbar.showWithFallback(activityContext, R.string.max_limit_reached)
            }
        })
    }

    fun searchTags(query: String) {
        tagsViewModel.searchTags(query)
    }

    /**
     * Called by SearchTagsAdapter on each checkbox change.
     */
    override fun toggleSelection(tag: Tag, isSelected: Boolean) {
        tagsViewModel.selectedFromSearch(tag, isSelected)
    }

}
