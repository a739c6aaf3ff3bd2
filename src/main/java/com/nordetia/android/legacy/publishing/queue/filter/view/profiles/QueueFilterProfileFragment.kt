/*
 * Shows the queue filter's profile list in a dismissible sheet. Rows come from
 * QueueFilterViewModel's profileUIDataLiveData and go into an injected QueueFilterProfilesAdapter,
 * while profile taps and the confirm icon call back into that view model. An injected
 * ListItemDecorator groups the rows into sections by reading the adapter's row types. A
 * DismissFilter event from the view model closes the fragment, and binding may only be read
 * between onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.publishing.queue.filter.view.profiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordetia.android.databinding.QueueFilterProfileBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.queue.filter.view.QueueFilterUIEvent
import com.nordetia.android.legacy.publishing.queue.filter.view.profiles.recyclerview.QueueFilterProfilesAdapter
import com.nordetia.android.legacy.publishing.queue.filter.viewmodel.QueueFilterViewModel
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QueueFilterProfileFragment : Hilt_QueueFilterProfileFragment() {

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    @Inject
    lateinit var profilesAdapter: QueueFilterProfilesAdapter

    private var _binding: QueueFilterProfileBottomSheetFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!
    private val viewModel: QueueFilterViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = QueueFilterProfileBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The decorator is injected once per fragment and outlives each view, so it is detached
        // here while binding can still be read.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        _binding = null
    }

    private fun setup() {
        // Runs before the adapter is attached and before any list arrives, so the image loader,
        // click handler and decorator rules are set for the first bind.
        setupAdapter()
        binding.recyclerView.also {
            it.adapter = profilesAdapter
            it.addItemDecoration(itemDecorator)
        }

        // Confirm only notifies the view model; the sheet closes when a DismissFilter event comes
        // back.
        binding.filterToolbar.setEndIconClickListener { viewModel.onClickConfirm() }

        setupObservers()
    }

    private fun setupAdapter() {
        profilesAdapter.imageLoader = imageLoaderFactory.from(this)
        with(profilesAdapter) {
            onClickProfile = viewModel::onClickProfile
        }
        // Group decoration: sections start at a header and end right before a divider
        itemDecorator.also {
            it.isFirstItem = { position -> position == 0 || profilesAdapter.getItemData(position) is QueueFilterProfileUIData.HeaderData }
            // For rows Header, Network, Network, Divider, position 0 is first, 1 is second, and 2
            // is last because the row at 3 is a Divider.
            it.isSecondItem = { position -> profilesAdapter.getItemData(position) is QueueFilterProfileUIData.NetworkData && profilesAdapter.getItemData(position - 1) is QueueFilterProfileUIData.HeaderData }
            it.isLastItem = { position -> profilesAdapter.getItemData(position + 1) is QueueFilterProfileUIData.Divider }
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop at onDestroyView and never reach a null
        // binding.
        viewModel.profileUIDataLiveData.observe(viewLifecycleOwner) { profiles ->
            profilesAdapter.submitList(profiles)
        }

        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is QueueFilterUIEvent.DismissFilter -> dismiss()
            }
        })
    }

    companion object {
        const val TAG = "queue_filter_profile_fragment"
    }
}
