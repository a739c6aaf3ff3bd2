/*
 * Shows a list of networks for the inbox filter in a RecyclerView, using the filter view model it
 * shares with its parent fragment. When the view is created it inflates the binding, attaches the
 * injected adapter and item decorator, and starts observing the view model's list. When the view
 * is destroyed it detaches the decorator before dropping the binding.
 */
package com.nordetia.android.legacy.inbox.filter.view.networks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.InboxFilterViewBinding
import com.nordetia.android.legacy.inbox.filter.view.networks.recyclerview.InboxFilterNetworksAdapter
import com.nordetia.android.legacy.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InboxFilterNetworksFragment : Hilt_InboxFilterNetworksFragment() {

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var inboxFilterAdapter: InboxFilterNetworksAdapter

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    private var _binding: InboxFilterViewBinding? = null

    /**
     * Scoped to the parent fragment, so this fragment must be hosted inside one, and both read and
     * change the same filter state.
     */
    private val viewModel: InboxFilterViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getScreenTitle(): String = this::class.java.simpleName

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: InboxFilterViewBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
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
        // The injected decorator lives as long as the fragment, so it is removed from this view's
        // RecyclerView before the binding is dropped.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        inboxFilterAdapter.imageLoader = imageLoaderFactory.from(this)
        binding.recyclerView.apply {
            adapter =  inboxFilterAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecorator)
        }
        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        inboxFilterAdapter.apply {
            onClickNetwork = viewModel::onClickNetwork
            onLongClickNetwork = viewModel::onLongClickNetwork
        }
        // For the list [Header, Network, Network, Divider], position 0 counts as first, position 1
        // as second because it follows a header, and position 2 as last because a Divider follows
        // it.
        itemDecorator.apply {
            isFirstItem = {
                val data = inboxFilterAdapter.getItemData(it)
                it == 0 || data is InboxFilterNetworksUIData.HeaderData
            }
            isSecondItem = {
                val currentData = inboxFilterAdapter.getItemData(it)
                currentData is InboxFilterNetworksUIData.NetworkData &&
                    inboxFilterAdapter.getItemData(it - 1) is InboxFilterNetworksUIData.HeaderData
            }
            isLastItem = {
                val data = inboxFilterAdapter.getItemData(it + 1)
                data is InboxFilterNetworksUIData.Divider
            }
        }
    }

    private fun setupObservers() {
        // Tied to the view lifecycle, so list updates stop once the view is destroyed and resume
        // when it is recreated.
        viewModel.networkUIDataLiveData.observe(viewLifecycleOwner) {
            inboxFilterAdapter.submitList(it)
        }
    }
}
