/*
 * Bottom sheet listing network types for the sent filter. Row taps and the toolbar's end icon are
 * forwarded to SentFilterViewModel, and the view model's network type list is rendered through the
 * injected adapter. The sheet closes itself when a DismissFilter event arrives. The binding exists
 * only between onCreateView and onDestroyView, and the observers are tied to the view lifecycle so
 * they stop with the view.
 */
package com.nordetia.android.legacy.publishing.sent.filter.view.networktypes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.SentFilterNetworkTypesBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.publishing.sent.filter.view.SentFilterUIEvent
import com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.recyclerview.SentFilterNetworkTypesAdapter
import com.nordetia.android.legacy.publishing.sent.filter.viewmodel.SentFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SentFilterNetworkTypesFragment : Hilt_SentFilterNetworkTypesFragment() {

    private var _binding: SentFilterNetworkTypesBottomSheetFragmentBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding
        get() = _binding!!

    @Inject
    lateinit var networkTypesAdapter: SentFilterNetworkTypesAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    /**
     * Scoped to this fragment by viewModels(), so the same instance is kept across view
     * recreation.
     */
    private val viewModel: SentFilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SentFilterNetworkTypesBottomSheetFragmentBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the fragment-held decorator from the outgoing RecyclerView; this has to run
        // before _binding is cleared, because binding throws afterwards.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        _binding = null
    }

    private fun setup() {
        // Only the click callback is wired here; the rows themselves arrive later through the
        // observer in setupObservers.
        setupAdapter()
        binding.recyclerView.adapter = networkTypesAdapter
        binding.recyclerView.addItemDecoration(itemDecorator)
        binding.filterToolbar.setEndIconClickListener { viewModel.onClickConfirm() }
        setupObservers()
    }

    private fun setupAdapter() {
        networkTypesAdapter.onClickNetworkType = viewModel::onClickNetworkType
    }

    private fun setupObservers() {
        viewModel.networkTypesUIDataLiveData.observe(viewLifecycleOwner) { networkTypes ->
            networkTypesAdapter.submitList(networkTypes)
        }
        // The when handles the single SentFilterUIEvent subclass, and dismiss closes this sheet.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is SentFilterUIEvent.DismissFilter -> dismiss()
            }
        })
    }

    companion object {
        /**
         * Tag available to callers when showing or looking up this fragment.
         */
        const val TAG = "sent_filter_network_types_fragment"
    }
}
