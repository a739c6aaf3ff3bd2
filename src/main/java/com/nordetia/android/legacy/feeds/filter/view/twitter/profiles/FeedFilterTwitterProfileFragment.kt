/*
 * Shows a bottom sheet that lists Twitter profiles the user can toggle as feed filters, backed by
 * FeedFilterTwitterViewModel. Before the adapter is attached, it gets an image loader and a click
 * callback, so a row tap goes to viewModel.onClickTwitterProfile with the network and its new
 * selection. The view model pushes row lists into the adapter through LiveData. It also sends UI
 * events that either dismiss the sheet or show a dialog about an inactive profile. The toolbar's
 * end icon confirms the selection through viewModel.onClickConfirm.
 */
package com.nordetia.android.legacy.feeds.filter.view.twitter.profiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordetia.android.R
import com.nordetia.android.databinding.FeedFilterTwitterProfileBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.feeds.filter.view.twitter.profiles.recyclerview.FeedFilterTwitterProfileAdapter
import com.nordetia.android.legacy.feeds.filter.view.uievent.FeedFilterUIEvent
import com.nordetia.android.legacy.feeds.filter.viewmodel.networks.FeedFilterTwitterViewModel
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.util.ProfileSupportDialog
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import javax.inject.Inject

class FeedFilterTwitterProfileFragment : InjectableBottomSheetDialogFragment() {
    override val layoutResourceId = R.layout.feed_filter_twitter_profile_bottom_sheet_fragment

    private val viewModel: FeedFilterTwitterViewModel by bindViewModel()
    private var _binding: FeedFilterTwitterProfileBottomSheetFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it at any other time throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var twitterProfilesAdapter: FeedFilterTwitterProfileAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FeedFilterTwitterProfileBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The decorator must be detached while the binding is still set, so this has to run before
        // _binding is cleared.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        _binding = null
    }

    private fun setup() {
        // The adapter is configured before it is attached, so its image loader and click callback
        // already exist when the first rows bind.
        setupAdapter()

        binding.recyclerView.apply {
            adapter = twitterProfilesAdapter
            addItemDecoration(itemDecorator)
        }

        binding.filterToolbar.setEndIconClickListener {
            viewModel.onClickConfirm()
        }

        // Observers are registered last, so the first list the view model delivers goes to an
        // adapter that is already attached to the recycler view.
        setupObservers()
    }

    private fun setupAdapter() {
        twitterProfilesAdapter.apply {
            imageLoader = imageLoaderFactory.from(this@FeedFilterTwitterProfileFragment)
            onClickNetwork = { network, selected ->
                viewModel.onClickTwitterProfile(network, selected)
            }
        }
    }

    private fun setupObservers() {
        // The observers are tied to the view's lifecycle, not the fragment's, so they stop when
        // the view is destroyed and do not pile up when onViewCreated runs again.
        viewLifecycleOwner.let {
            viewModel.twitterProfilesUIDataLiveData.observe(it) { twitterProfileUIData ->
                twitterProfilesAdapter.submitList(twitterProfileUIData)
            }

            viewModel.uiEventLiveData
                .observe(it, EventObserver { event ->
                    when (event) {
                        is FeedFilterUIEvent.DismissFilter -> dismiss()
                        is FeedFilterUIEvent.DisplayInactiveProfileErrorDialog -> {
                            // The dialog is shown with the hosting activity and the inactive
                            // profile's network name; requireActivity throws if the fragment is
                            // not attached.
                            ProfileSupportDialog.showDialog(
                                event.networkName,
                                requireActivity()
                            )
                        }
                        else -> {}
                    }
                })
        }
    }

    companion object {
        const val TAG = "feed_twitter_profile_filter_fragment"
    }
}
