/*
 * Shows the inbox filter digest as a RecyclerView list backed by a view model owned by the parent
 * fragment. Item clicks in the adapter are routed to view model methods, and the view model's
 * digest LiveData feeds the adapter's list. The item decorator marks the edges of groups that
 * Divider items separate. The binding, and everything attached to it, lives only from onCreateView
 * to onDestroyView.
 */
package com.nordetia.android.legacy.inbox.filter.view.digest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.InboxFilterViewBinding
import com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview.InboxFilterDigestAdapter
import com.nordetia.android.legacy.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InboxFilterDigestFragment : Hilt_InboxFilterDigestFragment() {

    companion object {
        const val TAG = "inbox_filter_digest_fragment"
    }

    private var _binding: InboxFilterViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var inboxFilterAdapter: InboxFilterDigestAdapter

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    override fun getScreenTitle(): String = javaClass.simpleName

    /**
     * Scoped to the parent fragment, so this fragment shares one view model instance with it; it
     * throws if there is no parent fragment.
     */
    private val viewModel by viewModels<InboxFilterViewModel>(ownerProducer = ::requireParentFragment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = InboxFilterViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The injected adapter and decorator are fields that outlive the view, so detaching them
        // here keeps the destroyed RecyclerView from holding them and lets setup attach them again
        // to a new view.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun setup() = with(binding.recyclerView) {
        adapter = inboxFilterAdapter
        setHasFixedSize(false)
        isNestedScrollingEnabled = false
        addItemDecoration(itemDecorator)

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        // Clicks on adapter rows call straight into the shared view model.
        inboxFilterAdapter.onClickInboxViews = viewModel::onClickInboxViews
        inboxFilterAdapter.onClickSortBy = viewModel::onClickSortBy
        inboxFilterAdapter.onClickTimeRange = viewModel::onClickTimeRange

        inboxFilterAdapter.onClickNetworksDigest = viewModel::onClickNetworks
        inboxFilterAdapter.onClickMessageTypesDigest = viewModel::onClickMessageTypes
        inboxFilterAdapter.onClickTagsDigest = viewModel::onClickTags
        inboxFilterAdapter.onClickKeywordsDigest = viewModel::onClickKeywords
        inboxFilterAdapter.onClickCompletedMessages = viewModel::onClickShowCompleted
        inboxFilterAdapter.onClickSentMessages = viewModel::onClickShowSent

        // Dividers split the list into groups; the decorator needs each group's first and last items
        itemDecorator.isFirstItem = {
            val item = inboxFilterAdapter.getItemData(it)
            val previousItem = inboxFilterAdapter.getItemData(it - 1)
            item !is InboxFilterDigestUIData.Divider && (it == 0 || previousItem is InboxFilterDigestUIData.Divider)
        }
        // With items [A, B, Divider, C], item 1 is last because item 2 is a Divider, and item 3 is
        // last because it equals itemCount - 1.
        itemDecorator.isLastItem = {
            val nextItem = inboxFilterAdapter.getItemData(it + 1)
            it == inboxFilterAdapter.itemCount - 1 || nextItem is InboxFilterDigestUIData.Divider
        }
    }

    private fun setupObservers() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.digestLiveData.observe(viewLifecycleOwner) {
            inboxFilterAdapter.submitList(it)
        }
    }
}
