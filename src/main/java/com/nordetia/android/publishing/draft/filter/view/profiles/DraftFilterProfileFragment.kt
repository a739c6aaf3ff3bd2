/*
 * Shows a bottom sheet that lists draft filter profiles and forwards user actions to a shared
 * DraftFilterViewModel. When the view is created, the adapter, list decoration, toolbar and
 * observers are wired in that order. Clicks on rows and on the toolbar's end icon go to the view
 * model. The view model sends back the list contents and UI events, which dismiss the sheet or
 * open an error dialog.
 */
package com.nordetia.android.publishing.draft.filter.view.profiles

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.publishing.draft.filter.view.DraftFilterUIEvent
import com.nordetia.android.publishing.draft.filter.view.profiles.recyclerview.DraftFilterNetworksAdapter
import com.nordetia.android.publishing.draft.filter.viewmodel.DraftFilterViewModel
import com.nordetia.android.util.ProfilePersonalInstagramDialog
import com.nordetia.android.util.ProfileSupportDialog
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject

class DraftFilterProfileFragment : InjectableBottomSheetDialogFragment() {

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    @Inject
    lateinit var profilesAdapter: DraftFilterNetworksAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    private val viewModel: DraftFilterViewModel by bindViewModel()

    override val layoutResourceId: Int
        get() = R.layout.draft_filter_profile_bottom_sheet_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * setup adds the same injected decorator each time a view is created, so it is removed from
     * the old RecyclerView here to keep the two calls paired.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.removeItemDecoration(itemDecorator)
    }

    private fun setup() {
        // This runs before the adapter is attached, so the image loader and click callbacks are in
        // place before any row is bound.
        setupAdapter()
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = profilesAdapter
        recyclerView.addItemDecoration(itemDecorator)

        setupToolbar()

        setupObservers()
    }

    private fun setupToolbar() {
        val toolbarItem = view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
        toolbarItem.setEndIconVisible(true)
        toolbarItem.setEndIconClickListener { viewModel.onClickConfirm() }
    }

    private fun setupAdapter() {
        profilesAdapter.imageLoader = imageLoaderFactory.from(this)
        profilesAdapter.onClickNetwork = viewModel::onClickProfile
        profilesAdapter.onLongClickNetwork = viewModel::onLongClickProfile
        // Spacing is grouped by row type. For rows [Header, Network, Network, Divider], index 0 is
        // a first item, index 1 is a second item because it is a network row right after a header,
        // and index 2 is a last item because the next row is a Divider.
        itemDecorator.setFirstItem { i ->
            val itemData = profilesAdapter.getItemData(i)
            i == 0 || itemData is DraftFilterProfileUIData.HeaderData
        }
        itemDecorator.setSecondItem { i ->
            if (profilesAdapter.getItemData(i) is DraftFilterProfileUIData.NetworkData) {
                val item = profilesAdapter.getItemData(i - 1)
                item is DraftFilterProfileUIData.HeaderData
            } else {
                false
            }
        }
        itemDecorator.setLastItem { i ->
            profilesAdapter.getItemData(i + 1) is DraftFilterProfileUIData.Divider
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties these subscriptions to the view's lifetime rather
        // than the fragment's, so they end when onDestroyView runs.
        viewModel.networkUIDataLiveData.observe(viewLifecycleOwner) { networks ->
            profilesAdapter.submitList(networks)
        }
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is DraftFilterUIEvent.DismissFilter -> dismiss()
                is DraftFilterUIEvent.DisplayInactiveProfileErrorDialog -> {
                    // The dialog gets the activity context together with the network name carried
                    // by the event.
                    ProfileSupportDialog.showDialog(event.networkName, getActivityContext())
                }
                is DraftFilterUIEvent.DisplayInstagramPersonalProfileErrorDialog -> {
                    ProfilePersonalInstagramDialog.showDialog(getActivityContext())
                }
                else -> { /* do nothing */ }
            }
        })
    }

    companion object {
        /**
         * A fixed tag that callers can use to identify this sheet.
         */
        const val TAG = "draft_filter_profile_fragment"
    }

}
