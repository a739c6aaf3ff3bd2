/*
 * Shows a bottom sheet that lists Twitter profiles for a feed filter and lets the user tap
 * profiles and confirm. On view creation, setup first gives the injected adapter an image loader
 * and the view model's profile-click handler. It then attaches the layout manager, adapter and
 * decorator to the recycler view, routes the toolbar end icon to the view model's confirm handler,
 * and starts observing. From then on the view model drives the sheet: profile lists go to the
 * adapter, and UI events either show an inactive-profile dialog or dismiss the sheet.
 */
package com.nordetia.android.feeds.filter.view.twitter.profiles

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.feeds.filter.view.twitter.profiles.recyclerview.FeedFilterTwitterProfileAdapter
import com.nordetia.android.feeds.filter.view.uievent.FeedFilterUIEvent
import com.nordetia.android.feeds.filter.viewmodel.networks.FeedFilterTwitterViewModel
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.util.ProfileSupportDialog
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

class FeedFilterTwitterProfileFragment : InjectableBottomSheetDialogFragment() {
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var twitterProfilesAdapter: FeedFilterTwitterProfileAdapter

    override val layoutResourceId: Int = R.layout.feed_filter_twitter_profile_bottom_sheet_fragment

    private val viewModel: FeedFilterTwitterViewModel by bindViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the decorator that setup added, since the same injected decorator instance
        // stays on the fragment across view recreations.
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            removeItemDecoration(itemDecorator)
        }
    }

    private fun setup() {
        // Runs before the adapter is attached, so the image loader and click callback are already
        // set when rows are first bound.
        setupAdapter()
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = linearLayoutManager
            adapter = twitterProfilesAdapter
            addItemDecoration(itemDecorator)
        }

        view?.findViewById<FilterToolbarItemView>(R.id.filter_toolbar)?.apply {
            endIconClickListener = View.OnClickListener { viewModel.onClickConfirm() }
        }

        setupObservers()
    }

    private fun setupAdapter() {
        twitterProfilesAdapter.imageLoader = imageLoaderFactory.from(this)
        twitterProfilesAdapter.onClickNetwork = viewModel::onClickTwitterProfile
    }

    private fun setupObservers() {
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so
        // observers from an earlier view do not pile up.
        viewLifecycleOwner.apply {
            viewModel.twitterProfilesUIDataLiveData.observe(this, Observer { items ->
                twitterProfilesAdapter.submitList(items)
            })
            viewModel.uiEventLiveData.observe(this, EventObserver {
                // Only these two event types get a reaction; any other event passes through the
                // when with no action.
                when (it) {
                    is FeedFilterUIEvent.DisplayInactiveProfileErrorDialog -> {
                        ProfileSupportDialog.showDialog(it.networkName, getActivityContext())
                    }
                    is FeedFilterUIEvent.DismissFilter -> {
                        dismiss()
                    }
                }
            })
        }
    }

    companion object {
        const val TAG = "feed_twitter_profile_filter_fragment"
    }
}
