/*
 * Shows a list of calendar message types whose clicks, long clicks and toolbar confirm are all
 * forwarded to CalendarFilterViewModel, and it redraws from the view model's LiveData. The view
 * model's message types list is submitted to the injected adapter, and a DismissFilter UI event
 * closes the fragment. The setup runs once per view in onViewCreated and is undone in
 * onDestroyView, because the injected adapter and decorator outlive each view.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.CalendarFilterMessageTypesBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.CalendarFilterUIEvent
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.recyclerview.CalendarFilterMessageTypesAdapter
import com.nordetia.android.legacy.publishing.calendar.filternectar.viewmodel.CalendarFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CalendarFilterMessageTypesFragment : Hilt_CalendarFilterMessageTypesFragment() {

    companion object {
        const val TAG = "calendar_filter_message_types_fragment"
    }

    private var _binding: CalendarFilterMessageTypesBottomSheetFragmentBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var messageTypesAdapter: CalendarFilterMessageTypesAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    /**
     * viewModels() scopes this instance to this fragment, so its state is not shared with a
     * parent's view model.
     */
    private val viewModel: CalendarFilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CalendarFilterMessageTypesBottomSheetFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The decorator is the same injected instance each time, so without removal a recreated
        // view would add it twice and double its offsets.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        binding.recyclerView.adapter = null
        _binding = null
    }

    private fun setup() {
        setupAdapter()
        binding.recyclerView.also { recyclerView ->
            recyclerView.adapter = messageTypesAdapter
            recyclerView.addItemDecoration(itemDecorator)
        }
        setupToolbar()
        setupObservers()
    }

    private fun setupToolbar() {
        binding.filterToolbar.apply {
            setEndIconVisible(true)
            setEndIconClickListener { viewModel.onClickConfirm() }
        }
    }

    /**
     * Callbacks go to the adapter before it is attached in setup.
     */
    private fun setupAdapter() = messageTypesAdapter.run {
        onClickMessageType = viewModel::onClickMessageType
        onLongClickMessageType = viewModel::onLongClickMessageType
    }

    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed and the binding
     * is null.
     */
    private fun setupObservers() = viewLifecycleOwner.run {
        viewModel.messageTypesUIDataLiveData.observe(this) { messageTypesUIData ->
            messageTypesAdapter.submitList(messageTypesUIData)
        }

        viewModel.uiEventLiveData.observe(this, EventObserver { uiEvent ->
            when (uiEvent) {
                is CalendarFilterUIEvent.DismissFilter -> dismiss()
            }
        })
    }
}
