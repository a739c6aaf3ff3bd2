/*
 * Shows the inbox-view list from the filter view model, which is shared with the parent fragment,
 * in a recycler view. After the view is created, setup attaches the injected adapter and item
 * decorator. It then sends adapter clicks to the view model, gives the decorator position rules
 * based on neighbouring item types, and observes list data into the adapter. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.inbox.filter.view.inboxview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.FilterInboxViewViewBinding
import com.nordetia.android.legacy.inbox.filter.view.inboxview.recyclerview.InboxViewFilterAdapter
import com.nordetia.android.legacy.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InboxViewFilterFragment : Hilt_InboxViewFilterFragment() {

    override fun getScreenTitle(): String = javaClass.simpleName

    private var _binding: FilterInboxViewViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding: FilterInboxViewViewBinding
        get() = _binding!!

    @Inject
    lateinit var inboxViewAdapter: InboxViewFilterAdapter

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    // Shared with the parent fragment so all filter pages use the same view model.
    private val viewModel: InboxFilterViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FilterInboxViewViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The injected decorator is detached while the binding is still set, because the getter
        // throws once it is cleared.
        binding.inboxViewRecyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        binding.inboxViewRecyclerView.apply {
            adapter = inboxViewAdapter
            addItemDecoration(itemDecorator)
        }

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        inboxViewAdapter.onClickInboxView = viewModel::onClickInboxView

        itemDecorator.apply {
            // A row counts as first at position 0 or when it is a header, so each section after a
            // header is styled as starting fresh.
            isFirstItem = {
                val item = inboxViewAdapter.getItemData(it)
                it == 0 || item is SavedViewFilterUIData.HeaderItem
            }

            // True only for a saved-view row placed directly after a header, e.g. position 1 when
            // position 0 holds a header.
            isSecondItem = {
                inboxViewAdapter.getItemData(it) is SavedViewFilterUIData.SavedViewDataItem &&
                        inboxViewAdapter.getItemData(it - 1) is SavedViewFilterUIData.HeaderItem
            }

            // A row counts as last when the row after it is a divider.
            isLastItem = {
                inboxViewAdapter.getItemData(it + 1) is SavedViewFilterUIData.Divider
            }
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed, and each emission
        // replaces the adapter's whole list.
        viewModel.inboxViewUIDataLiveData.observe(viewLifecycleOwner) {
            inboxViewAdapter.submitList(it)
        }
    }

}
