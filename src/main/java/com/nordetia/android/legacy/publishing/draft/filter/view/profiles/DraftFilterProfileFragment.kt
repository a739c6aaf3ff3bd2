/*
 * Shows a list of profiles and networks with a confirm button, and sends every click to a view
 * model owned by this fragment. The view binding is created in onCreateView and cleared in
 * onDestroyView. setup runs after the view exists. It first wires the adapter's image loader and
 * click callbacks, then the decorator's grouping rules, then the toolbar, then the observers. The
 * view model sends back the rows to show and one-off events that either close this screen or show
 * a dialog about an inactive profile.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.profiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.DraftFilterProfileBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.draft.filter.view.DraftFilterUIEvent
import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.recyclerview.DraftFilterNetworksAdapter
import com.nordetia.android.legacy.publishing.draft.filter.viewmodel.DraftFilterViewModel
import com.nordetia.android.legacy.util.ProfileSupportDialog
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DraftFilterProfileFragment : Hilt_DraftFilterProfileFragment() {

    companion object {
        const val TAG = "draft_filter_profile_fragment"
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView, and the binding getter throws
     * if it is read outside that window.
     */
    private var _binding: DraftFilterProfileBottomSheetFragmentBinding? = null

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var profilesAdapter: DraftFilterNetworksAdapter

    private val viewModel by viewModels<DraftFilterViewModel>()

    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DraftFilterProfileBottomSheetFragmentBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    /**
     * The adapter and decorator are configured before they are attached, and the observers are
     * registered last, once everything they feed is in place.
     */
    private fun setup() = binding.run {
        setupAdapter()

        recyclerView.adapter = profilesAdapter
        recyclerView.addItemDecoration(itemDecorator)

        setupToolbar()
        setupObservers()

    }

    private fun setupToolbar() = binding.run {
        filterToolbar.setEndIconVisible(true)
        filterToolbar.setEndIconClickListener { viewModel.onClickConfirm() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The decorator is an injected field that outlives the view, so it is removed from the old
        // RecyclerView before the binding is dropped.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        _binding = null
    }

    private fun setupAdapter() = profilesAdapter.run {
        imageLoader = imageLoaderFactory.from(this@DraftFilterProfileFragment)
        onClickNetwork = viewModel::onClickProfile
        onLongClickNetwork = viewModel::onLongClickProfile
        // A row starts a group when it sits at position 0 or is a header.
        itemDecorator.isFirstItem = { pos ->
            val itemData = profilesAdapter.getItemData(pos)
            pos == 0 || itemData is DraftFilterProfileUIData.HeaderData
        }
        // For rows [Header, Network, Network, Divider], position 1 counts because it is a network
        // row right after a header, and position 2 does not count.
        itemDecorator.isSecondItem = { pos ->
            when {
                profilesAdapter.getItemData(pos) !is DraftFilterProfileUIData.NetworkData -> false
                profilesAdapter.getItemData(pos - 1) !is DraftFilterProfileUIData.HeaderData -> false
                else -> true
            }
        }
        // In that same list, position 2 is last because position 3 is a Divider.
        itemDecorator.isLastItem = { pos ->
            profilesAdapter.getItemData(pos + 1) is DraftFilterProfileUIData.Divider
        }
    }

    private fun setupObservers() = viewModel.run {
        // Each list the view model emits replaces the adapter's rows, and the decorator rules
        // above then read those new rows.
        networkUIDataLiveData.observe(viewLifecycleOwner, profilesAdapter::submitList)
        // Confirm and profile clicks reach the view model, which answers here by closing this
        // screen or by showing a support dialog for the named inactive network.
        uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is DraftFilterUIEvent.DismissFilter -> dismiss()
                is DraftFilterUIEvent.DisplayInactiveProfileErrorDialog -> {
                    ProfileSupportDialog.showDialog(uiEvent.networkName, requireActivity())
                }
            }
        })
    }
}
