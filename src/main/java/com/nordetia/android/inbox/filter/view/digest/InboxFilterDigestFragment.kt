/*
 * Shows the inbox filter digest as a grouped list whose data and click handling come from the view
 * model shared with the parent fragment. When the view is created, the RecyclerView gets an
 * injected layout manager, the adapter and the item decorator. Every adapter click callback is
 * then routed to a view model method. The decorator is told where groups start and end based on
 * divider positions, and each new digest is submitted to the adapter. The decoration is removed in
 * onDestroyView so the next view created starts from a clean list.
 */
package com.nordetia.android.inbox.filter.view.digest

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.inbox.filter.view.digest.recyclerview.InboxFilterDigestAdapter
import com.nordetia.android.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.inbox_filter_view.*

class InboxFilterDigestFragment : InjectableFragment() {
    @Inject
    lateinit var inboxFilterAdapter: InboxFilterDigestAdapter

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var itemDecorator: ListItemDecorator
    private val viewModel by bindViewModelFromParentFragment<InboxFilterViewModel>()

    // The screen title is just the class's simple name.
    override val layoutResourceId: Int = R.layout.inbox_filter_view
    override val screenTitle: String
        get() = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        recycler_view.removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    private fun setup() {
        recycler_view.apply {
            // A new layout manager is taken from the provider for each view, because one layout
            // manager cannot serve two RecyclerViews.
            layoutManager = linearLayoutManagerProvider.get()
            adapter = inboxFilterAdapter
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecorator)
        }

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        inboxFilterAdapter.apply {
            onClickInboxViews = viewModel::onClickInboxViews
            onClickSortBy = viewModel::onClickSortBy
            onClickTimeRange = viewModel::onClickTimeRange
            onClickNetworksDigest = viewModel::onClickNetworks
            onClickMessageTypesDigest = viewModel::onClickMessageTypes
            onClickTagsDigest = viewModel::onClickTags
            onClickKeywordsDigest = viewModel::onClickKeywords
            onClickCompletedMessages = viewModel::onClickShowCompleted
            onClickSentMessages = viewModel::onClickShowSent
        }

        itemDecorator.apply {
            // An item opens a group when it is the first item or follows a divider
            setFirstItem { index ->
                val itemData = inboxFilterAdapter.getItemData(index)
                // The previous item is only used when the index is above 0, because of the index
                // check below. For example, with [A, Divider, B, C], A (index 0) and B (after the
                // divider) open groups.
                val previousItemData = inboxFilterAdapter.getItemData(index - 1)
                itemData !is InboxFilterDigestUIData.Divider
                        && (index == 0 || previousItemData is InboxFilterDigestUIData.Divider)
            }

            // An item closes a group when it is the last item or precedes a divider
            setLastItem { index ->
                val itemData = inboxFilterAdapter.getItemData(index + 1)
                // The last index ends a group without needing the next item. In [A, Divider, B,
                // C], A ends its group because it comes before the divider, and C ends the last
                // group because it sits at index 3.
                index == inboxFilterAdapter.itemCount - 1 || itemData is InboxFilterDigestUIData.Divider
            }
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates after the view is destroyed, so a
        // recreated view does not pile up observers.
        viewModel.digestLiveData.observe(viewLifecycleOwner, Observer { digest ->
            inboxFilterAdapter.submitList(digest)
        })
    }

    companion object {
        const val TAG = "inbox_filter_digest_fragment"
    }
}
