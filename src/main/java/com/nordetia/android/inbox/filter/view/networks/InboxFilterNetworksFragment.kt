/*
 * Shows the networks of the inbox filter as a list, with each row's position in its section marked
 * for the shared item decorator. Each time the view is created, setup gives the adapter an image
 * loader, attaches the list, then wires clicks and observers. Clicks are forwarded to the view
 * model, and every list it publishes is passed to the adapter. The decorator added in setup is
 * removed again in onDestroyView.
 */
package com.nordetia.android.inbox.filter.view.networks

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.inbox.filter.view.networks.recyclerview.InboxFilterNetworksAdapter
import com.nordetia.android.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject
import javax.inject.Provider

class InboxFilterNetworksFragment : InjectableFragment() {

    @Inject
    lateinit var inboxFilterAdapter: InboxFilterNetworksAdapter

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    override val layoutResourceId: Int = R.layout.inbox_filter_view

    /**
     * The title is the runtime class's simple name.
     */
    override val screenTitle: String
        get() = javaClass.simpleName

    // Shared with the parent fragment so all filter pages work on the same state
    private val viewModel: InboxFilterViewModel by bindViewModelFromParentFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Pairs with addItemDecoration in setup, so the injected decorator is detached before the view
     * goes away.
     */
    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            removeItemDecoration(itemDecorator)
        }
        super.onDestroyView()
    }

    private fun setup() {
        // Set before the adapter is attached, so bound rows can load images tied to this fragment.
        inboxFilterAdapter.imageLoader = imageLoaderFactory.from(this)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManagerProvider.get()
            adapter = inboxFilterAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecorator)
        }

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        inboxFilterAdapter.onClickNetwork = viewModel::onClickNetwork
        inboxFilterAdapter.onLongClickNetwork = viewModel::onLongClickNetwork
        // Tell the decorator where each section starts and ends
        itemDecorator.apply {
            // For rows [Header, Network, Network, Divider, Header], positions 0 and 4 count as
            // first.
            isFirstItem = { position ->
                inboxFilterAdapter.getItemData(position).let { itemData ->
                    position == 0 || itemData is InboxFilterNetworksUIData.HeaderData
                }
            }
            // True only for a network directly after a header, as position 1 in [Header, Network,
            // Network, Divider].
            isSecondItem = { position ->
                inboxFilterAdapter.getItemData(position) is InboxFilterNetworksUIData.NetworkData
                        &&
                        inboxFilterAdapter.getItemData(position - 1) is InboxFilterNetworksUIData.HeaderData
            }
            // A row is last when a Divider follows it, as position 2 in [Header, Network, Network,
            // Divider].
            isLastItem = { position ->
                inboxFilterAdapter.getItemData(position + 1) is InboxFilterNetworksUIData.Divider
            }
        }
    }

    private fun setupObservers() {
        // Observing with the view lifecycle stops updates when the view is destroyed, while the
        // shared view model keeps its data.
        viewModel.networkUIDataLiveData.observe(viewLifecycleOwner) {
            inboxFilterAdapter.submitList(it)
        }
    }
}
