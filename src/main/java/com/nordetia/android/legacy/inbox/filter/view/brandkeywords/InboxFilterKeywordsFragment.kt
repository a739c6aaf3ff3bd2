/*
 * Shows brand keywords in a RecyclerView, with a view model scoped to the parent fragment so
 * keyword data and click handling are shared with it. The view is inflated in onCreateView, then
 * setup attaches the injected adapter and decorator, routes clicks to the view model and observes
 * keyword data. onDestroyView detaches both before the binding is dropped.
 */
package com.nordetia.android.legacy.inbox.filter.view.brandkeywords

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.InboxFilterViewBinding
import com.nordetia.android.legacy.inbox.filter.view.brandkeywords.recyclerview.InboxFilterKeywordsAdapter
import com.nordetia.android.legacy.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InboxFilterKeywordsFragment : Hilt_InboxFilterKeywordsFragment() {

    // Shared with the parent fragment
    private val viewModel: InboxFilterViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    @Inject
    lateinit var filterAdapter: InboxFilterKeywordsAdapter

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    private var _binding: InboxFilterViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!

    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = InboxFilterViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The adapter and decorator are injected fields that outlive the view, so they are
        // detached while the binding is still non-null.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        binding.recyclerView.apply {
            adapter = filterAdapter
            addItemDecoration(itemDecorator)
        }
        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        with(filterAdapter) {
            onClickKeyword = viewModel::onClickKeyword
            onLongClickKeyword = viewModel::onLongClickKeyword
        }
        // For rows [Header, Keyword, Keyword, Divider], position 0 is first because it is position
        // 0 and also a header.
        itemDecorator.isFirstItem = {
            val position = it.toInt()
            val data = filterAdapter.getItemData(position)
            position == 0 || data is InboxFilterKeywordsUIData.HeaderData
        }
        // In that example only position 1 matches: a keyword whose previous row is a header.
        itemDecorator.isSecondItem = { position ->
            val first = filterAdapter.getItemData(position.toInt())
            first is InboxFilterKeywordsUIData.KeywordData &&
                    filterAdapter.getItemData(position.toInt() - 1) is InboxFilterKeywordsUIData.HeaderData
        }
        // In that example position 2 is last, because row 3 is a Divider.
        itemDecorator.isLastItem = { position ->
            val next = filterAdapter.getItemData(position.toInt() + 1)
            next is InboxFilterKeywordsUIData.Divider
        }
    }

    private fun setupObservers() {
        // The subscription is tied to the view lifecycle, so each recreated view observes afresh.
        viewModel.keywordUIDataLiveData.observe(viewLifecycleOwner) {
            filterAdapter.submitList(it)
        }
    }
}
