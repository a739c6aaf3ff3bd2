/*
 * Shows the inbox filter's message types as a list inside a parent fragment. The injected adapter
 * and item decorator are attached to the recycler view. Clicks and long clicks go to a view model
 * shared with the parent, and the view model's message type data is resubmitted to the adapter
 * whenever it changes. The decorator's first, second and last checks read neighbouring rows from
 * the adapter, so headers and dividers mark where groups begin and end.
 */
package com.nordetia.android.legacy.inbox.filter.view.messagetype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.InboxFilterViewBinding
import com.nordetia.android.legacy.inbox.filter.view.messagetype.recyclerview.InboxFilterMessageTypesAdapter
import com.nordetia.android.legacy.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InboxFilterMessageTypesFragment : Hilt_InboxFilterMessageTypesFragment() {

    override fun getScreenTitle(): String = javaClass.simpleName

    private var _binding: InboxFilterViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: InboxFilterViewBinding get() = _binding!!

    /**
     * Scoped to the parent fragment so this screen shares its filter state; requireParentFragment
     * throws when there is no parent.
     */
    private val viewModel: InboxFilterViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /* Misc Dependencies */
    @Inject
    lateinit var inboxFilterAdapter: InboxFilterMessageTypesAdapter

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = InboxFilterViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        /*
            Important to remove the item decorators otherwise they will be attached every time the InboxFilter is opened
         */
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        // Cleared only after the decorator is removed, because that removal reads the binding.
        _binding = null
    }

    private fun setup() {
        binding.recyclerView.apply {
            adapter = inboxFilterAdapter
            addItemDecoration(itemDecorator)
        }
        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        inboxFilterAdapter.apply {
            onClickMessageType = viewModel::onClickMessageType
            onLongClickMessageType = viewModel::onLongClickMessageType
        }

        itemDecorator.apply {
            // Row 0 and every header row each count as the first row of a group.
            isFirstItem = { index ->
                val itemData: InboxFilterMessageTypeUIData? = inboxFilterAdapter.getItemData(index)
                index == 0 || itemData is InboxFilterMessageTypeUIData.HeaderData
            }

            // A message type row directly after a header, for example header at 3 and message type
            // at 4 makes 4 the second item.
            isSecondItem = { index ->
                val itemData: InboxFilterMessageTypeUIData? = inboxFilterAdapter.getItemData(index)
                itemData is InboxFilterMessageTypeUIData.MessageTypeData && inboxFilterAdapter.getItemData(index - 1) is InboxFilterMessageTypeUIData.HeaderData
            }

            // Looks one row ahead: row 5 counts as last when row 6 is a Divider.
            isLastItem = { index ->
                val itemData: InboxFilterMessageTypeUIData? = inboxFilterAdapter.getItemData(index + 1)
                itemData is InboxFilterMessageTypeUIData.Divider
            }
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ends delivery at onDestroyView, so reopening the view
        // does not stack observers.
        viewModel.messageTypeUIDataLiveData.observe(viewLifecycleOwner) {
            inboxFilterAdapter.submitList(it)
        }
    }
}
